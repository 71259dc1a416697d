package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.DiaryPostActivity;

/**
 * Asks the presenter to reload the diary post; no view state is reset here.
 */
public final class RefreshDiaryPost extends kotlin.jvm.internal.Lambda implements qi.a_2 {
    public final DiaryPostActivity activity;
    public RefreshDiaryPost(DiaryPostActivity diaryPostActivity){
        super(0);
        activity = diaryPostActivity;
    }

    @Override
    public final Object a() {
        activity.getPresenter().reload();
        return kotlin.Unit.INSTANCE;
    }
}
