/*
 * Click handler for a diary post screen that opens the record player for one post fixed at
 * construction.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.DiaryPostActivity;

import app.model2.Post;

public final class DiaryPostClickAction2 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final DiaryPostActivity activity;
    public final Post model;

    /**
     * Note the argument order: post first, then activity.
     */
    public DiaryPostClickAction2(Post post, DiaryPostActivity diaryPostActivity) {
        super(1);
        this.activity = diaryPostActivity;
        this.model = post;
    }

    @Override
    public final kotlin.Unit invoke(View obj) {
        // The view itself is unused and only the stored post is opened.
        DiaryPostActivity diaryPostActivity = this.activity;
        // Both go to the activity's static opener, and the method always returns Unit.
        DiaryPostActivity.openRecordPlayer(this.model, diaryPostActivity);
        return kotlin.Unit.INSTANCE;
    }
}
