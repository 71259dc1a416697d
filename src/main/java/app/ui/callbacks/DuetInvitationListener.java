/*
 * Forwards events from the duet invitation list to its activity. A load-more node goes to the
 * presenter's bindSong, a profile opens the profile screen, and a title string opens the player
 * through newRecordIntent. The recycler view is kept only to supply a context for that player
 * intent. Cursor-removal and clear events are ignored.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.DuetInvitationAdapter;
import com.garrato.karaoke.ui.activity.DuetInvitationActivity;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import app.model2.UserProfile2;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model.ScreenSource;

public final class DuetInvitationListener implements DuetInvitationAdapter.DuetInvitationListener {
    public final DuetInvitationActivity activity;
    public final RecyclerView recyclerView;

    public DuetInvitationListener(RecyclerView recyclerView, DuetInvitationActivity duetInvitationActivity) {
        this.activity = duetInvitationActivity;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onNodeAdded(LoadMoreInfo loadMoreInfo) {
        this.activity.getPresenter().bindSong(loadMoreInfo);
    }

    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    @Override
    public final void onClear() {
    }

    @Override
    public final void onPageAdded(UserProfile2 userProfile2) {
        DuetInvitationActivity duetInvitationActivity = this.activity;
        int i = ProfileActivity.DEFAULT_FLAG;
        duetInvitationActivity.startActivity(ProfileActivity.ProfileIntents.createProfileIntent(duetInvitationActivity, userProfile2, false));
    }

    @Override
    public final void onPageTitle(String str) {
        // The string goes to newRecordIntent with ScreenSource.NOTIFICATION; every other argument
        // is a fixed value, so every tap builds an intent of the same shape.
        this.activity.startActivity(PlayerActivity.intentFactory.newRecordIntent(this.recyclerView.getContext(), ScreenSource.NOTIFICATION, str, false, null, null, false, null, null, null, true));
    }
}
