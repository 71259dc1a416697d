/*
 * Shows a paged list of reward history entries, each bound into an InvitationHistoryItem view that
 * also serves as the row's holder. The PagedList provides the row count, the item for each bind
 * and the paging state. onNearEnd asks the listener for the next page, passing the list's
 * load-more info, only while canLoadMore reports true.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.InvitationHistoryItem;

import app.callback3.NodeEvents;
import app.model.list.PagedList;
import app.model2.RewardHistory;
import app.ui.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class InvitationHistoryAdapter extends BaseSlotAdapter {
    public PagedList<RewardHistory> historyList;
    public HistoryListener listener;

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final InvitationHistoryItem binding;

        public HistoryViewHolder(InvitationHistoryItem invitationHistoryItem) {
            super(invitationHistoryItem);
            this.binding = invitationHistoryItem;
        }
    }

    public interface HistoryListener extends NodeEvents {
    }

    /**
     * Argument i is not read, and the base adapter gets 10. historyList starts empty, so
     * getItemCount is 0 until entries are added.
     */
    public InvitationHistoryAdapter(int i) {
        super(10);
        this.historyList = new PagedList<>();
    }

    @Override
    public final int getItemCount() {
        return this.historyList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        super.onBindViewHolder(historyViewHolder, i);
        RewardHistory rewardHistory = this.historyList.get(i);
        Intrinsics.checkNotNullParameter(rewardHistory, "history");
        historyViewHolder.binding.bindItem(rewardHistory);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflated root is cast to InvitationHistoryItem, so the layout's root view must be of
        // that class.
        return new HistoryViewHolder((InvitationHistoryItem) ViewUtils.inflate(parent, R.layout.item_invitation_history));
    }

    @Override
    public final void onNearEnd() {
        HistoryListener historyListener;
        if (!this.historyList.canLoadMore() || (historyListener = this.listener) == null) {
            return;
        }
        historyListener.onNodeAdded(this.historyList.getLoadMoreInfo());
    }
}
