/*
 * Click callback for a diary post that opens the record-duet screen for the record attached to the
 * post. The View passed to invoke is ignored; the intent is built from the context of the view
 * captured at construction.
 */
package app.ui.callbacks;

import android.view.View;

import app.model2.KaraokeRecord;
import app.model2.Post;
import com.garrato.karaoke.ui.activity.DiaryPostActivity;
import com.garrato.karaoke.ui.activity.RecordDuetActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecordDuetAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final Post post;
    public final DiaryPostActivity activity;
    public final View view;

    public RecordDuetAction(Post post, DiaryPostActivity diaryPostActivity, View view) {
        super(1);
        this.post = post;
        this.activity = diaryPostActivity;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View obj) {
        KaraokeRecord record = this.post.getRecord();
        // A post with no record, or whose record has no id, leaves the click without effect.
        if (record != null) {
            String recordId = record.getRecordId();
            if (recordId != null) {
                DiaryPostActivity diaryPostActivity = this.activity;
                View view2 = this.view;
                diaryPostActivity.startActivity(RecordDuetActivity.IntentFactory.createIntent(view2.getContext(), recordId));
            }
        }
        return Unit.INSTANCE;
    }
}
