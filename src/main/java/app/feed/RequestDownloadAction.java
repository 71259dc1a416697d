/*
 * Zero-argument callback that passes a record to DuetARecordsFragment's presenter removeItem;
 * FeedItemActionSelector runs it through requireLogin for the bsRequestDownload item.
 */
package app.feed;

import app.model2.KaraokeRecord;

public final class RequestDownloadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DuetARecordsFragment fragment;
    public final KaraokeRecord item;

    public RequestDownloadAction(KaraokeRecord karaokeRecord, DuetARecordsFragment duetARecordsFragment) {
        super(0);
        this.fragment = duetARecordsFragment;
        this.item = karaokeRecord;
    }

    @Override
    public final Object invoke() {
        this.fragment.getPresenter().removeItem(this.item);
        return kotlin.Unit.INSTANCE;
    }
}
