/*
 * Relays a diary named by the explore diary adapter to the group post adapter's listener. It
 * attaches the log source id of the paged list given at construction, and does nothing when no
 * listener is set.
 */
package app.ui.adapter;

import app.model.list.PagedList;

public final class LogCallbackRelay implements ExploreDiaryAdapter.ExploreDiaryListener {
    public final GroupPostAdapter2 presenter;
    public final PagedList records;

    public LogCallbackRelay(GroupPostAdapter2 groupPostAdapter2, PagedList pagedList) {
        this.presenter = groupPostAdapter2;
        this.records = pagedList;
    }

    @Override
    public final void onNamed(String str) {
        GroupPostAdapter2.Callbacks listener = this.presenter.listener;
        if (listener != null) {
            listener.openDiary(str, this.records.getLogSrcId());
        }
    }
}
