/*
 * Handles follow and unfollow requests on suggested users and saves a list of suggestions through
 * a SuggestUserView service. bindViewModel does nothing unless the service reports a logged-in
 * user. In that case it picks follow or unfollow from the profile's current state. It then sends
 * the request with handlers that report back to the view from getView, and logs a tap event. stop
 * clears the service before running the base class's stop.
 */
package com.garrato.karaoke.presenter.impl;

import java.util.ArrayList;

import app.view.NotificationSettingsView;
import app.callback2.PermissionCallback;
import app.model2.UserProfile2;
import app.presenter.ListLifecycle;
import app.social.FriendSuggestionPresenter;
import app.stats.EventTracker;
import app.view.SuggestUserView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import presenter.callbacks.FriendSuggestionErrorAction;
import presenter.callbacks.FriendSuggestionRefreshAction;

/**
 * Presenter for follow suggestions. The view is reached through getView from
 * BasePresenterImpl.
 */
public final class FriendSuggestionPresenterImpl extends BasePresenterImpl<PermissionCallback>
        implements ListLifecycle {
    /**
     * Service behind every call here; it is assigned once from the constructor argument.
     */
    public final SuggestUserView friendService;

    public FriendSuggestionPresenterImpl(FriendSuggestionPresenter friendService) {
        this.friendService = friendService;
    }

    @Override
    public final void setItems(ArrayList list) {
        // The two callback objects each take this presenter, so the results of saving the list
        // come back to it.
        friendService.saveSuggestions(list, new FriendSuggestionRefreshAction(this), new FriendSuggestionErrorAction(this));
    }

    @Override
    public final void bindViewModel(final UserProfile2 profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        // When not logged in, no request is sent, the view gets no callback and no event is
        // logged.
        if (friendService.isLoggedIn()) {
            String event;
            // The profile's current state chooses the action: a followed profile is unfollowed,
            // and any other is followed.
            if (profile.isFollowing()) {
                class UnfollowHandler extends Lambda implements Function0 {
                    public UnfollowHandler() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // After an unfollow, the view is told that permission is now false for
                        // this profile.
                        FriendSuggestionPresenterImpl.this.getView().onUserPermission(profile, false);
                        return Unit.INSTANCE;
                    }
                }
                class UnfollowErrorHandler extends Lambda implements Function1 {
                    public UnfollowErrorHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        Throwable e = (Throwable) value;
                        Intrinsics.checkNotNullParameter(e, "e");
                        // Follow and unfollow failures both go to the same onCheckFailed, so the
                        // view cannot tell from this callback which action failed.
                        FriendSuggestionPresenterImpl.this.getView().onCheckFailed(e);
                        return Unit.INSTANCE;
                    }
                }
                friendService.unfollowSuggested(profile, new UnfollowHandler(), new UnfollowErrorHandler());
                NotificationSettingsView tracker = EventTracker.analytics;
                event = "suggest_friend_popup_ufollow_tap";
            } else {
                class FollowHandler extends Lambda implements Function0 {
                    public FollowHandler() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // After a follow, the view gets the same callback with true.
                        FriendSuggestionPresenterImpl.this.getView().onUserPermission(profile, true);
                        return Unit.INSTANCE;
                    }
                }
                class FollowErrorHandler extends Lambda implements Function1 {
                    public FollowErrorHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        Throwable e = (Throwable) value;
                        Intrinsics.checkNotNullParameter(e, "e");
                        FriendSuggestionPresenterImpl.this.getView().onCheckFailed(e);
                        return Unit.INSTANCE;
                    }
                }
                friendService.followSuggested(profile, new FollowHandler(), new FollowErrorHandler());
                NotificationSettingsView tracker = EventTracker.analytics;
                event = "suggest_friend_popup_follow_tap";
            }
            // The event is logged as soon as the request is sent, before any result arrives, so it
            // is recorded whether the follow or unfollow later succeeds or fails.
            EventTracker.logEvent(event);
        }
    }

    @Override
    public final void stop() {
        // The service is cleared before the base class's stop runs.
        friendService.onCleared();
        super.stop();
    }
}
