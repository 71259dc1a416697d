/*
 * Presents suggested users to an ArchiveCallback view, drawing data from a SuggestUserView data
 * source. playNext refreshes suggestions and sends them to showUsers, skipTrack loads Zalo
 * suggestions and appends them, and addItem toggles following on one profile, reports the new
 * state and logs a tap event. start registers a NetworkMonitor built with a hide action and a
 * refresher. stop unregisters it and clears the data source.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import kotlin.Unit;

import java.util.ArrayList;

import app.stats.EventTracker;
import app.ui.NetworkMonitor;
import app.presenter.MediaView2;
import presenter.callbacks.ZaloUserSuggestionHideAction;
import presenter.callbacks.ZaloUserSuggestionRefresher;
import app.callback2.ArchiveCallback;
import app.view.NotificationSettingsView;
import app.view.SuggestUserView;
import app.social.FriendSuggestionPresenter;
import app.model2.UserInfo;
import app.model2.UserProfile2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZaloUserSuggestionPresenterImpl extends BasePresenterImpl<ArchiveCallback> implements MediaView2 {
    /**
     * Held for the presenter's lifetime; each data call passes fresh handler instances to it, and
     * stop calls onCleared on it.
     */
    public final SuggestUserView dataSource;
    public boolean suggestionsEnabled;
    /**
     * Built once in the constructor with hide and refresh callbacks bound to this presenter; start
     * registers it on the context and stop unregisters it.
     */
    public NetworkMonitor suggestionLoader;

    public ZaloUserSuggestionPresenterImpl(FriendSuggestionPresenter dataSource) {
        this.dataSource = dataSource;
        suggestionsEnabled = true;
        suggestionLoader = new NetworkMonitor(new ZaloUserSuggestionHideAction(this), new ZaloUserSuggestionRefresher(this));
    }

    @Override
    public String getMediaUrl() {
        // Returns the invite URL from the data source's user info, or null when that info is
        // absent.
        UserInfo inviteInfo = this.dataSource.getUserInfo();
        if (inviteInfo != null) {
            return inviteInfo.getInviteUrl();
        }
        return null;
    }

    /**
     * Passes a loaded suggestion list and its flag unchanged to showUsers. The Boolean
     * argument is unboxed, so a null flag throws.
     */
    public final class SuggestedUsersSuccessHandler extends Lambda implements Function2 {
        SuggestedUsersSuccessHandler() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            handle((ArrayList) obj, (Boolean) obj2);
            return Unit.INSTANCE;
        }

        public final void handle(ArrayList<UserProfile2> arrayList, boolean z) {
            Intrinsics.checkNotNullParameter(arrayList, "users");
            ZaloUserSuggestionPresenterImpl.this.getView().showUsers(arrayList, z);
        }
    }

    /**
     * Forwards a suggestion refresh failure to the view's onError; playNext is its only user here.
     */
    public final class ZaloUserErrorHandler extends Lambda implements Function1 {
        ZaloUserErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            Throwable th = (Throwable) obj;
            Intrinsics.checkNotNullParameter(th, "it");
            ZaloUserSuggestionPresenterImpl.this.getView().onError(th);
            return Unit.INSTANCE;
        }
    }

    @Override
    public void playNext() {
        // Each call creates new handler objects, so overlapping refreshes each report to the view
        // on their own.
        SuggestUserView suggestUserView = this.dataSource;
        SuggestedUsersSuccessHandler successHandler = new SuggestedUsersSuccessHandler();
        suggestUserView.refreshSuggestions(new ZaloUserErrorHandler(), successHandler);
    }

    /**
     * Loads Zalo suggestions and shows them through appendUsers.
     */
    @Override
    public void skipTrack() {
        SuggestUserView suggestUserView = this.dataSource;
        FollowingUsersSuccessHandler successHandler = new FollowingUsersSuccessHandler();
        // Load errors are ignored here
        suggestUserView.loadZaloSuggestions(IgnoreErrorHandler.INSTANCE, successHandler);
    }

    /**
     * Has the same shape as SuggestedUsersSuccessHandler, but feeds appendUsers.
     */
    public final class FollowingUsersSuccessHandler extends Lambda implements Function2 {
        FollowingUsersSuccessHandler() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            handle((ArrayList) obj, (Boolean) obj2);
            return Unit.INSTANCE;
        }

        public final void handle(ArrayList<UserProfile2> arrayList, boolean z) {
            Intrinsics.checkNotNullParameter(arrayList, "users");
            ZaloUserSuggestionPresenterImpl.this.getView().appendUsers(arrayList, z);
        }
    }

    @Override
    public void addItem(UserProfile2 userProfile2) {
        NotificationSettingsView notificationSettingsView;
        String str;
        Intrinsics.checkNotNullParameter(userProfile2, "profile");
        // The current flag picks the action. A followed profile is unfollowed and reports false to
        // onFollowChanged; an unfollowed one is followed and reports true. For example,
        // isFollowing true leads to unfollowSuggested and the event
        // profile_suggest_friend_ufollow_tap.
        if (userProfile2.isFollowing()) {
            SuggestUserView suggestUserView = this.dataSource;
            ProfileFollowStateActionHandler profileFollowStateActionHandler = new ProfileFollowStateActionHandler(this, userProfile2);
            suggestUserView.unfollowSuggested(userProfile2, profileFollowStateActionHandler, UnfollowErrorLogHandler.INSTANCE);
            notificationSettingsView = EventTracker.analytics;
            str = "profile_suggest_friend_ufollow_tap";
        } else {
            SuggestUserView suggestUserView2 = this.dataSource;
            UnfollowActionHandler unfollowActionHandler = new UnfollowActionHandler(this, userProfile2);
            suggestUserView2.followSuggested(userProfile2, unfollowActionHandler, FollowErrorLogHandler.INSTANCE);
            notificationSettingsView = EventTracker.analytics;
            str = "profile_suggest_friend_follow_tap";
        }
        // The event is logged right after the request is issued, before its result is known, so it
        // records taps rather than successes.
        EventTracker.logEvent(str);
    }

    /**
     * Success callback that addItem passes to unfollowSuggested; it reports the captured profile
     * to the view as not followed.
     */
    public final class ProfileFollowStateActionHandler extends Lambda implements Function0 {
        final UserProfile2 profile;
        final ZaloUserSuggestionPresenterImpl presenter;

        public ProfileFollowStateActionHandler(ZaloUserSuggestionPresenterImpl zaloUserSuggestionPresenterImpl, UserProfile2 userProfile2) {
            super(0);
            this.profile = userProfile2;
            this.presenter = zaloUserSuggestionPresenterImpl;
        }

        @Override
        public Object invoke() {
            this.presenter.getView().onFollowChanged(this.profile, false);
            return Unit.INSTANCE;
        }
    }

    /**
     * Success callback that addItem passes to followSuggested; it reports the captured profile to
     * the view as followed.
     */
    public final class UnfollowActionHandler extends Lambda implements Function0 {
        final UserProfile2 profile;
        final ZaloUserSuggestionPresenterImpl presenter;

        public UnfollowActionHandler(ZaloUserSuggestionPresenterImpl zaloUserSuggestionPresenterImpl, UserProfile2 userProfile2) {
            super(0);
            this.profile = userProfile2;
            this.presenter = zaloUserSuggestionPresenterImpl;
        }

        @Override
        public Object invoke() {
            this.presenter.getView().onFollowChanged(this.profile, true);
            return Unit.INSTANCE;
        }
    }

    @Override
    public void start() {
        super.start();
        Context context = this.context;
        // The monitor is registered only when a context is present; with none, start leaves it
        // unregistered.
        if (context != null) {
            this.suggestionLoader.register(context);
        }
    }

    @Override
    public void stop() {
        // The monitor is unregistered and the data source cleared before super.stop, the reverse
        // of start, where super.start runs first.
        this.suggestionLoader.unregister();
        this.dataSource.onCleared();
        super.stop();
    }
}
