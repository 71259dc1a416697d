package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.DuetInvitationAdapter;
import com.garrato.karaoke.ui.activity.DuetInvitationActivity;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import app.model2.UserProfile2;
import app.model.list.LoadMoreInfo;
import app.model.ScreenSource;

/**
 * Adapter callbacks for the duet invitation list. Paging goes to the presenter; clicks open the
 * profile or player screen.
 */
public final class DuetInvitationListener implements DuetInvitationAdapter.Listener {
    public final DuetInvitationActivity activity;
    public final RecyclerView recyclerView;

    public DuetInvitationListener(RecyclerView recyclerView, DuetInvitationActivity duetInvitationActivity) {
        this.activity = duetInvitationActivity;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onLoadMore(LoadMoreInfo loadMoreInfo) {
        this.activity.getPresenter().loadMore(loadMoreInfo);
    }

    @Override
    public final void onProfileClick(UserProfile2 userProfile2) {
        DuetInvitationActivity duetInvitationActivity = this.activity;
        int i = ProfileActivity.DEFAULT_FLAG;
        // Passes false and 12, the same pair the top duet creator list uses.
        duetInvitationActivity.startActivity(ProfileActivity.ProfileIntents.createProfileIntent(duetInvitationActivity, userProfile2, false));
    }

    @Override
    public final void onRecordClick(String str) {
        // The record is opened with the recycler view's context and tagged with the notification
        // screen source.
        this.activity.startActivity(PlayerActivity.intentFactory.newRecordIntent(this.recyclerView.getContext(), ScreenSource.NOTIFICATION, str, false, null, null, false, null, null, null));
    }
}
