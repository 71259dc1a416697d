/*
 * Starts the duet recording screen for a diary post's karaoke record. On click it looks up the
 * post's record and that record's id. Only when both are present does it build an intent with
 * RecordDuetActivity.IntentFactory and start it from the activity.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.DiaryPostActivity;
import com.garrato.karaoke.ui.activity.RecordDuetActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model2.KaraokeRecord;
import app.model2.Post;

public final class DiaryRecordDuetClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final DiaryPostActivity activity;
    public final Post diary;
    /**
     * View captured at construction; the intent is built from this view's context, not from the
     * view passed to invoke.
     */
    public final View view;

    public DiaryRecordDuetClickHandler(Post post, DiaryPostActivity diaryPostActivity, View view) {
        super(1);
        this.diary = post;
        this.activity = diaryPostActivity;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        invoke2(view);
        return Unit.INSTANCE;
    }

    public final void invoke2(View view) {
        String recordId;
        KaraokeRecord record = this.diary.getRecord();
        // A post without a record, or a record without an id, is silently ignored: no screen opens
        // and nothing is reported.
        if (record != null && (recordId = record.getRecordId()) != null) {
            DiaryPostActivity itemContext = this.activity;
            View view2 = this.view;
            itemContext.startActivity(RecordDuetActivity.IntentFactory.createIntent(view2.getContext(), recordId));
        }
    }
}
