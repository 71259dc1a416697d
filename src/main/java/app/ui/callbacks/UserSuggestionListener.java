/*
 * Routes the friend-suggestion adapter's events to the suggestion activity. The events open a
 * profile, the invitation screen or an external suggestion screen, and call the presenter.
 * Removing a suggestion sends a local broadcast and shows the empty view when the list runs out.
 * Most taps also log an analytics event.
 */
package app.ui.callbacks;

import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.broadcast.UserSuggestionReceiver;
import app.model2.UserProfile2;
import app.stats.EventTracker;
import app.ui.adapter.FriendInviteAdapter;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.InvitationActivity;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import com.garrato.karaoke.ui.activity.UserSuggestionActivity;
import com.garrato.karaoke.ui.activity.ZaloUserSuggestionActivity;

public final class UserSuggestionListener implements FriendInviteAdapter.FriendInviteListener {
    public final UserSuggestionActivity activity;

    public UserSuggestionListener(UserSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdd(UserProfile2 profile) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "profile");
        UserSuggestionActivity userSuggestionActivity = this.activity;
        // The profile screen is opened with its flag set to false, and the event is logged after
        // the start call.
        userSuggestionActivity.startActivity(ProfileActivity.ProfileIntents.createProfileIntent(userSuggestionActivity, profile, false));
        EventTracker.logEvent("profile_suggest_friend_profile_tap");
    }

    @Override
    public void onRemove(UserProfile2 profile) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "profile");
        // The profile is handed to the presenter's showSong method.
        this.activity.getPresenter().showSong(profile);
    }

    @Override
    public void onClear() {
        this.activity.getPresenter().stopRecording();
    }

    @Override
    public void onToggle(String userId, boolean isEmpty) {
        // Other screens in the same process can drop this user through a local broadcast keyed by
        // the user id.
        LocalBroadcastManager.getInstance(this.activity).sendBroadcast(new Intent("com.garrato.karaoke.REMOVE_USER_SUGGESTION").putExtra("userId", userId));
        // isEmpty comes from the adapter, so the empty view is shown only when the last suggestion
        // has just been removed.
        if (isEmpty) {
            View view = this.activity.noDataView;
            if (view != null) {
                ViewUtils.show(view);
            } else {
                // noDataView is a Kotlin lateinit field; if it has not been set yet, showing it
                // throws UninitializedPropertyAccessException.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("noDataView");
                throw null;
            }
        }
        EventTracker.logEvent("suggest_friend_remove_tap");
    }

    @Override
    public void onStart() {
        UserSuggestionActivity userSuggestionActivity = this.activity;
        userSuggestionActivity.startActivity(InvitationActivity.IntentFactory.createIntent(userSuggestionActivity));
    }

    @Override
    public void onEnd() {
        // The session receiver is created once and reused, wrapped around a callback bound to the
        // activity.
        if (this.activity.getSessionReceiver() == null) {
            this.activity.setSessionReceiver(new UserSuggestionReceiver(new UserSuggestionReceiverCallback(this.activity)));
        }
        UserSuggestionReceiver userSuggestionReceiver = this.activity.getSessionReceiver();
        if (userSuggestionReceiver != null) {
            // The receiver is registered before the next screen opens, so it is listening while
            // that screen runs.
            userSuggestionReceiver.register(this.activity);
        }
        UserSuggestionActivity userSuggestionActivity = this.activity;
        userSuggestionActivity.startActivity(new Intent(userSuggestionActivity, ZaloUserSuggestionActivity.class));
        EventTracker.logEvent("suggest_friend_connect_zalo_tap");
    }

    /** The suggestion list pages through onClear; node events carry no page here. */
    @Override
    public void onNodeAdded(LoadMoreInfo loadMoreInfo) {
    }

    /**
     * Node removal is ignored in the same way as node addition.
     */
    @Override
    public void onNodeRemoved(PageCursor pageCursor) {
    }
}
