/*
 * Runs after a saved duet record is deleted: removes it by id from the presenter's tracked record
 * list, then tells the history view the position and id.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.list.TrackingPagedList;
import app.model2.KaraokeRecord;
import app.view.HistoryView;

public final class RecordRemover extends Lambda implements Function0 {
    public final SavedDuetsPresenter this$0;
    public final int $position;
    public final String $recordId;

    public RecordRemover(SavedDuetsPresenter savedDuetsPresenter, String str, int i) {
        super(0);
        this.this$0 = savedDuetsPresenter;
        this.$recordId = str;
        this.$position = i;
    }

    @Override
    public final Object invoke() {
        // records is read at invoke time; if it is null, UninitializedPropertyAccessException is
        // thrown and the view is never told.
        TrackingPagedList<KaraokeRecord> access$getRecords$p = this.this$0.records;
        if (access$getRecords$p != null) {
            access$getRecords$p.remove(this.$recordId);
            HistoryView.HistoryCallback access$getView$p = this.this$0.view;
            if (access$getView$p != null) {
                // Called only after the local list has changed, so a view that re-reads records
                // sees the removal; a null view skips this call.
                access$getView$p.onHistoryText(this.$position, this.$recordId);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("records");
        throw null;
    }
}
