/*
 * A function object that, when invoked, reloads the diary post screen through its presenter and
 * returns Unit; it captures only the activity.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.DiaryPostActivity;

public final class RefreshDiaryPost extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DiaryPostActivity activity;
    public RefreshDiaryPost(DiaryPostActivity diaryPostActivity){
        super(0);
        activity = diaryPostActivity;
    }

    @Override
    public final Object invoke() {
        activity.getPresenter().reload();
        return kotlin.Unit.INSTANCE;
    }
}
