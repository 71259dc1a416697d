package app.ui.adapter;

import app.callback3.NamedEvents;
import app.model.list.PagedList;

/**
 * Relays a selected name to the group post adapter's listener, tagged with the captured list's log
 * source id.
 */
public final class LogCallbackRelay implements ExploreDiaryAdapter.ExploreDiaryListener {
    public final GroupPostAdapter2 presenter;
    public final PagedList records;

    public LogCallbackRelay(GroupPostAdapter2 groupPostAdapter2, PagedList pagedList) {
        this.presenter = groupPostAdapter2;
        this.records = pagedList;
    }

    @Override
    public final void onNameSelected(String str) {
        NamedEvents listener = this.presenter.listener;
        if (listener != null) {
            listener.onNamedIndexed(str, this.records.getLogSrcId());
        }
    }
}
