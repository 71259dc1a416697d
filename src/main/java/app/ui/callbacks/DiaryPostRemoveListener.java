/*
 * A no-argument Kotlin function object: invoking it calls toggleFullscreen on the diary post
 * activity's presenter and returns Unit.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.DiaryPostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Confirmed removal of the diary post: the presenter deletes the current post.
 */
public final class DiaryPostRemoveListener extends Lambda implements Function0 {
    public final DiaryPostActivity activity;

    public DiaryPostRemoveListener(DiaryPostActivity diaryPostActivity) {
        // Arity 0, matching Function0.
        super(0);
        this.activity = diaryPostActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.getPresenter().toggleFullscreen();
        return Unit.INSTANCE;
    }
}
