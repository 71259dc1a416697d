/*
 * Passes events from the invite adapter to the invite screen's presenter. A load-more node makes
 * the presenter show a dialog. Inviting a profile passes the profile and its position to the
 * presenter and logs an analytics event. Node-removal and clear events are ignored.
 */
package app.ui.callbacks;

import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model2.UserProfile2;
import app.stats.EventTracker;
import app.ui.adapter.InviteDuetAdapter;

import com.garrato.karaoke.ui.activity.InviteKAKAFriendActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InviteFriendListener implements InviteDuetAdapter.InviteDuetListener {

    public final InviteKAKAFriendActivity activity;

    public InviteFriendListener(InviteKAKAFriendActivity inviteKAKAFriendActivity) {
        this.activity = inviteKAKAFriendActivity;
    }

    @Override
    public final void onNodeAdded(LoadMoreInfo loadMoreInfo) {
        this.activity.getPresenter().showDialog(loadMoreInfo);
    }

    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    @Override
    public final void onClear() {
    }

    @Override
    public final void visitPair(UserProfile2 profile2, int position) {
        Intrinsics.checkNotNullParameter(profile2, "profile");
        this.activity.getPresenter().showItem(profile2, position);
        // The event name depends on whether search is active, so invites sent from search results
        // are logged separately from the rest.
        String event = this.activity.searchActive ? "duet_invitation_searchSend" : "duet_invitation_send";
        EventTracker.logEvent(event);
    }
}
