/*
 * Opens the duet recording screen for a group post's record when its button is clicked. The post,
 * the activity and a view are captured at construction. The view's context builds the intent, and
 * the activity starts it.
 */
package app.ui.callbacks;

import android.content.Context;
import android.view.View;

import app.model2.KaraokeRecord;
import app.model2.Post;
import com.garrato.karaoke.ui.activity.GroupPostActivity;
import com.garrato.karaoke.ui.activity.RecordDuetActivity;

public final class GroupPostDuetClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final Post post;
    public final GroupPostActivity activity;
    public final View view;

    public GroupPostDuetClickHandler(Post post, GroupPostActivity groupPostActivity, View view) {
        super(1);
        this.post = post;
        this.activity = groupPostActivity;
        this.view = view;
    }

    @Override
    public final kotlin.Unit invoke(View obj) {
        KaraokeRecord record = this.post.getRecord();
        // Nothing happens if the post has no record or the record has no id; the click is silently
        // ignored.
        if (record != null) {
            String recordId = record.getRecordId();
            if (recordId != null) {
                Context context = this.activity;
                context.startActivity(RecordDuetActivity.IntentFactory.createIntent(this.view.getContext(), recordId));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
