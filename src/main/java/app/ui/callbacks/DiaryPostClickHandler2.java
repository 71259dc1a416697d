/*
 * Click callback that opens the record player for one diary post by passing the post and its
 * activity to a static helper; the clicked view is ignored and Unit is returned.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.DiaryPostActivity;
import app.model2.Post;

public final class DiaryPostClickHandler2 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> {
    public final DiaryPostActivity activity;
    public final Post source;

    public DiaryPostClickHandler2(Post post, DiaryPostActivity diaryPostActivity) {
        super(1);
        this.activity = diaryPostActivity;
        this.source = post;
    }

    @Override
    public final kotlin.Unit invoke(android.view.View obj) {
        DiaryPostActivity.openRecordPlayer(this.source, this.activity);
        return kotlin.Unit.INSTANCE;
    }
}
