/*
 * Handles taps in the friend suggestion list. Removing a suggestion sends a local broadcast with
 * the user id, shows the no-data view when the empty flag is true, and logs an event. Opening a
 * suggestion registers an interaction receiver, starts that user's profile and logs an event.
 * Clear and remove events go to the presenter's skipTrack and addItem, while the start, end and
 * node events do nothing.
 */
package app.ui.callbacks;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.broadcast.InteractionReceiver;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model2.UserProfile2;
import app.stats.EventTracker;
import app.view.NotificationSettingsView;
import app.ui.view.ViewExtensions;
import app.ui.adapter.FriendInviteAdapter;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import com.garrato.karaoke.ui.activity.ZaloUserSuggestionActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

public final class ZaloSuggestionListener implements FriendInviteAdapter.FriendInviteListener {
    public final ZaloUserSuggestionActivity activity;

    @Override
    public final void onStart() {
    }

    @Override
    public final void onToggle(String userId, boolean empty) {
        // LocalBroadcastManager delivers the intent only to receivers registered in this process.
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(activity);
        Intent intent = new Intent("com.garrato.karaoke.REMOVE_USER_SUGGESTION");
        intent.putExtra("userId", userId);
        instance.sendBroadcast(intent);
        // An unassigned noDataView makes the Kotlin helper throw
        // UninitializedPropertyAccessException instead of showing the view.
        if (empty) {
            ErrorLayout t = activity.noDataView;
            if (t != null) {
                ViewExtensions.show(t);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("noDataView");
                throw null;
            }
        }
        NotificationSettingsView a = EventTracker.analytics;
        EventTracker.logEvent("suggest_friend_remove_tap");
    }

    @Override
    public final void onClear() {
        activity.getPresenter().skipTrack();
    }

    @Override
    public final void onEnd() {
    }

    @Override
    public final void onAdd(UserProfile2 profile) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "profile");
        ZaloUserSuggestionActivity a = activity;
        // The receiver and its FollowActionHandler are created once and kept in the activity's
        // subscription. Each tap then registers that receiver with the activity before the profile
        // opens.
        if (a.getSubscription() == null) {
            a.setSubscription(new InteractionReceiver(new FollowActionHandler(a)));
        }
        InteractionReceiver p = a.getSubscription();
        if (p != null) {
            p.register(a);
        }
        int defaultIndex = ProfileActivity.DEFAULT_VALUE;
        // The profile screen is started from the activity with the tapped profile.
        a.startActivity(ProfileActivity.ProfileIntents.createProfileIntent(a, profile, false));
        NotificationSettingsView a1 = EventTracker.analytics;
        EventTracker.logEvent("profile_suggest_friend_profile_tap");
    }

    @Override
    public final void onRemove(UserProfile2 profile) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "profile");
        // The profile is passed to the presenter's addItem.
        activity.getPresenter().addItem(profile);
    }

    public ZaloSuggestionListener(ZaloUserSuggestionActivity activity) {
        this.activity = activity;
    }

    /** The suggestion list pages through onClear; node events carry no page here. */
    @Override
    public final void onNodeAdded(LoadMoreInfo loadMoreInfo) {
    }

    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }
}
