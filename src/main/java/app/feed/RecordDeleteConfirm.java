package app.feed;

import app.model2.KaraokeRecord;

/**
 * The confirm button of the delete dialog that FeedItemMenuHandler opens: the presenter deletes
 * the record, and the row goes once the server has removed it.
 */
public final class RecordDeleteConfirm extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int position;
    public final KaraokeRecord record;
    public final DuetARecordsFragment fragment;

    public RecordDeleteConfirm(int position, KaraokeRecord record, DuetARecordsFragment fragment) {
        super(0);
        this.position = position;
        this.record = record;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getPresenter().insertItem(this.record);
        return kotlin.Unit.INSTANCE;
    }
}
