/*
 * Click callback bound to one post. Invoking it opens the record player for that post through the
 * activity's static helper, ignoring the clicked view and returning Unit.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.DiaryPostActivity;

import app.model2.Post;

public final class DiaryPostClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {

    public final DiaryPostActivity activity;

    public final Post post;

    public DiaryPostClickAction(Post post, DiaryPostActivity diaryPostActivity) {
        super(1);
        this.activity = diaryPostActivity;
        this.post = post;
    }

    @Override
    public final kotlin.Unit invoke(View view) {
        View clicked = view;
        DiaryPostActivity activity = this.activity;
        // The post and activity are fixed at construction, so every invocation of this instance
        // opens the same post.
        DiaryPostActivity.openRecordPlayer(this.post, this.activity);
        return kotlin.Unit.INSTANCE;
    }
}
