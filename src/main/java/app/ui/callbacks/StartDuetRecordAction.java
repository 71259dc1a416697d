/*
 * Click action that opens RecordDuetActivity for the record attached to a group post, identified
 * by the record's id.
 */
package app.ui.callbacks;

import android.content.Context;
import android.view.View;

import app.model2.KaraokeRecord;
import app.model2.Post;
import com.garrato.karaoke.ui.activity.GroupPostActivity;
import com.garrato.karaoke.ui.activity.RecordDuetActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartDuetRecordAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final Post post;
    public final GroupPostActivity activity;
    public final View view;

    public StartDuetRecordAction(Post post, GroupPostActivity activity, View view) {
        super(1);
        this.post = post;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final Unit invoke(View arg) {
        View it = arg;
        KaraokeRecord record = post.getRecord();
        // A post with no record, or a record with no id, makes the click do nothing.
        if (record != null) {
            String recordId = record.getRecordId();
            if (recordId != null) {
                Context context = activity;
                String id = recordId;
                // The intent is built with the stored view's context, not the clicked view's, and
                // it is started from the activity.
                context.startActivity(RecordDuetActivity.IntentFactory.createIntent(view.getContext(), id));
            }
        }
        return Unit.INSTANCE;
    }
}
