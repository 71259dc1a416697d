/*
 * Relays duet invite events to the profile adapter's listener, using the paged list captured at
 * construction in place of the one the event carries.
 */
package app.ui.adapter;

import app.callback3.ItemBatchEvents;
import app.callback3.ItemEvents;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import kotlin.jvm.internal.Intrinsics;

public final class RecordCallbackRelay implements DuetInviteAdapter.DuetInviteListener {
    public final ProfileAdapter2 presenter;
    public final PagedList records;

    public RecordCallbackRelay(ProfileAdapter2 profileAdapter2, PagedList pagedList) {
        this.presenter = profileAdapter2;
        this.records = pagedList;
    }

    @Override
    public final void onPlaylistSent(PagedList pagedList, int i) {
        Intrinsics.checkNotNullParameter(pagedList, "playlist");
        ItemBatchEvents listener = this.presenter.listener;
        if (listener != null) {
            listener.onBatchSent(this.records.copy(), i);
        }
    }

    @Override
    public final void onRecordIndexed(KaraokeRecord karaokeRecord, Integer num) {
        Intrinsics.checkNotNullParameter(karaokeRecord, "record");
        ItemEvents listener = this.presenter.listener;
        if (listener != null) {
            listener.onItemIndexed(karaokeRecord, this.records.getLogSrcId());
        }
    }
}
