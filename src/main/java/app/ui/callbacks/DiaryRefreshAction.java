/*
 * No-argument callback that re-enables the diary presenter with setEnabled(true) and returns Unit.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.DiaryActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiaryRefreshAction extends Lambda implements Function0 {
    public final DiaryActivity activity;

    public DiaryRefreshAction(DiaryActivity diaryActivity) {
        // Arity 0 tells the Kotlin Lambda base class that this callback takes no arguments.
        super(0);
        this.activity = diaryActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.getPresenter().setEnabled(true);
        return Unit.INSTANCE;
    }
}
