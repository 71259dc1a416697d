/*
 * Drives a user profile screen. It keeps the shown profile in the profile field, sends user
 * actions to repository (and block or unblock to duetRepository), and hands results to the view
 * from getView() through small Function0 and Function1 callbacks, most of them local classes.
 * Actions that need an account go through observeState, which parks one of them in pendingAction
 * until setMuted(true) runs it. Between stop() and start() an ActionReceiver collects local
 * broadcasts into hasNewData and needsDuetRefresh, and start() then reloads the profile or only
 * its duets, or copies avatar and names from getUserInfo(). destroy() unregisters the receiver
 * that stop() registered.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.core.app.NotificationManagerCompat;

import com.garrato.karaoke.ZkApp;

import presenter.callbacks.DeepLinkForwarder;
import presenter.callbacks.ProfileClearFlag;
import presenter.callbacks.ProfileLoadAction;
import presenter.callbacks.ProfileUpdateTask;
import presenter.callbacks.ThrowableLogger;
import app.presenter.VideoView2;
import app.social.BlockedUsersPresenter;
import app.social.ProfilePresenter;
import app.view.NotificationSettingsView;
import app.view.ProfileView2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.model2.UserBase;
import app.model2.UserInfo;
import app.model2.UserProfile2;
import app.model2.UserProfile3;
import app.ui.NetworkMonitor;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.stats.EventTracker;
import app.callback2.MainCallback;

public final class ProfilePresenterImpl extends BasePresenterImpl<MainCallback> implements VideoView2 {

    /**
     * Gives login state, the current user id and info, and every profile load and change this
     * class makes, except block and unblock.
     */
    public final ProfileView2 repository;
    /**
     * Login state read at construction and set to true by setMuted(true). While it is false,
     * setMuted reloads the profile whatever user it shows.
     */
    public boolean loggedIn;

    // Set once the profile has been loaded successfully.
    public boolean hasLoaded;
    /**
     * Profile on screen. It is null until setPlayer, showError or a successful load assigns it,
     * and every action that needs a target user id reads it at the time it runs.
     */
    public UserProfile2 profile;
    public boolean initialized;

    /**
     * Built with a ProfileClearFlag and a ProfileLoadAction bound to this presenter. start()
     * registers it with the context and stop() unregisters it, so it runs only while the screen is
     * started.
     */
    public NetworkMonitor pollingTimer;

    /**
     * stop() registers it and start() and destroy() unregister it. This is why the flag cases
     * below are read on the next start and not acted on at once.
     */
    public final ProfilePresenterImpl.ActionReceiver actionReceiver;
    /**
     * Lists the five actions ActionReceiver switches on. A new case in the receiver also needs an
     * addAction here, or that broadcast is never delivered.
     */
    public final IntentFilter intentFilter;

    // Action waiting for the user to log in.
    public Function0<Unit> pendingAction;

    // Flags raised by broadcasts while stopped, handled on the next start.
    public boolean hasNewData;
    /**
     * Set by GET_DELETE_WAIT_DUET. On start it causes a reload of the duets only, and hasNewData
     * takes precedence when both are set.
     */
    public boolean needsDuetRefresh;

    /**
     * Within this class it is used only for the blockUser and unblockUser calls made by
     * showControls.
     */
    public final BlockedUsersPresenter duetRepository;

    /**
     * Captures the login state and builds the polling monitor and the filter. The receiver is
     * created here but not registered, so no broadcast is handled until the first stop().
     */
    public ProfilePresenterImpl(ProfilePresenter repository, BlockedUsersPresenter duetRepository) {
        super();
        this.repository = repository;
        this.duetRepository = duetRepository;
        this.loggedIn = repository.isLoggedIn();
        this.initialized = true;
        this.pollingTimer = new NetworkMonitor(new ProfileClearFlag(this), new ProfileLoadAction(this));
        this.actionReceiver = new ProfilePresenterImpl.ActionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.garrato.karaoke.action.POTENTIAL_NEW_DATA");
        filter.addAction("com.garrato.karaoke.action.PRIVACY_CHANGED");
        filter.addAction("com.garrato.karaoke.action.PRIVACY_UNLISTED");
        filter.addAction("com.garrato.karaoke.GET_DELETE_WAIT_DUET");
        filter.addAction("com.garrato.karaoke.action.CREATE_WDUET");
        this.intentFilter = filter;
    }

    // Runs the action now if logged in, otherwise keeps it until login.
    @Override
    public void observeState(Function0<Unit> action) {
        if (this.repository.isLoggedIn()) {
            action.invoke();
        } else {
            // Only one action is kept, so a second call made before login replaces the first.
            // setMuted(true) runs the stored action and then clears it.
            this.pendingAction = action;
            this.getView().requestLogin();
        }
    }

    @Override
    public UserProfile2 getPlayer() {
        return this.profile;
    }

    /**
     * A null or blank id counts as the current user. For example, "  " returns true, and "u1"
     * returns true only when repository.getUserId() is also "u1".
     */
    public boolean isCurrentUser(String userId) {
        if (userId == null || StringsKt.isBlank(userId) || Intrinsics.areEqual(userId, this.repository.getUserId())) {
            return true;
        }
        return false;
    }

    /**
     * Sends title to repository.loadProfileGifts. On success the view gets
     * onFavoriteChanged(title, true), and on failure UnlistRecordErrorHandler shows a toast.
     */
    @Override
    public void showTitle(String title) {
        final class ShowTitleAction extends Lambda implements Function0 {
            ShowTitleAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                ProfilePresenterImpl.this.getView().onFavoriteChanged(title, true);
                return Unit.INSTANCE;
            }
        }
        this.repository.loadProfileGifts(title, new ShowTitleAction(), UnlistRecordErrorHandler.INSTANCE);
    }

    /**
     * Follows the app component from ZkApp through the account store, the app config and its CMS
     * extra settings, and returns the download manager link stored there.
     */
    @Override
    public String getLink() {
        Context appContext = ZkApp.appContext;
        return ZkApp.AppComponentHolder.getComponent().getAccountStore().getAppConfig().getCms().getExtra().getDownloadMgrLink();
    }

    /**
     * Counterpart of showTitle. It sends message to repository.loadProfileAlbums, reports
     * onFavoriteChanged(message, false) on success, and shows a toast through
     * ListRecordErrorHandler on failure.
     */
    @Override
    public void showMessage(String message) {
        final class ShowMessageAction extends Lambda implements Function0 {
            ShowMessageAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                ProfilePresenterImpl.this.getView().onFavoriteChanged(message, false);
                return Unit.INSTANCE;
            }
        }
        this.repository.loadProfileAlbums(message, new ShowMessageAction(), ListRecordErrorHandler.INSTANCE);
    }

    /**
     * Follow toggle routed through observeState, so a logged-out user is asked to log in first. If
     * the profile is already followed, the view is asked to confirm the unfollow, and the unfollow
     * request itself is sent in clearCache. Otherwise followProfile is sent with a
     * ProfileFollowAction.
     */
    @Override
    public void refresh() {
        final class FollowAction extends Lambda implements Function0 {
            FollowAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                ProfilePresenterImpl presenter = ProfilePresenterImpl.this;
                // Read when the action runs, not when refresh() was called, so a run deferred
                // until after login uses the profile set by then. With no profile nothing happens.
                UserProfile2 current = presenter.profile;
                if (current != null) {
                    if (current.isFollowing()) {
                        presenter.getView().confirmUnfollow(current);
                    } else {
                        presenter.repository.followProfile(current.getUserId(), new ProfileFollowAction(current, presenter), FollowErrorHandler.INSTANCE);
                        NotificationSettingsView analytics = EventTracker.analytics;
                        // Logged right after the request is issued, so the event is recorded even
                        // if the follow later fails.
                        EventTracker.logEvent("otherProfile_follow");
                    }
                }
                return Unit.INSTANCE;
            }
        }
        this.observeState(new FollowAction());
    }

    /**
     * True when userId equals the shown profile's id, where two nulls also match, or when the
     * shown profile is the user's own and userId also counts as the current user. For example,
     * profile "a" and userId "a" gives true, and no profile with a null userId gives true.
     */
    @Override
    public boolean isPinned(String userId) {
        UserBase current = this.profile;
        if (Intrinsics.areEqual(current == null ? null : current.getUserId(), userId) || this.isLoggedIn() && this.isCurrentUser(userId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The stats load runs for either value. loading=true only shows the loading indicator first.
     * start() calls this with true until the first success.
     */
    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            this.getView().showLoading();
        }
        ProfileView2 r0 = this.repository;
        UserBase current = this.profile;
        final class ProfileSuccessHandler extends Lambda implements Function1 {
            ProfileSuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                UserProfile3 loaded = (UserProfile3) value;
                Intrinsics.checkNotNullParameter(loaded, "it");
                ProfilePresenterImpl presenter = ProfilePresenterImpl.this;
                // Set before the view is updated, so a later failure passed to showLoadError
                // reports that a profile was already shown.
                presenter.hasLoaded = true;
                presenter.profile = loaded;
                presenter.getView().showProfile(loaded);
                return Unit.INSTANCE;
            }
        }
        final class ProfileLoadFailureHandler extends Lambda implements Function1 {
            ProfileLoadFailureHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "it");
                // Passes hasLoaded, which is false until a first success, along with the error, so
                // the view knows whether a profile is already on screen.
                ProfilePresenterImpl.this.getView().showLoadError(error, ProfilePresenterImpl.this.hasLoaded);
                return Unit.INSTANCE;
            }
        }
        // With no profile set, the request goes out with a null user id.
        r0.loadProfileStats(current == null ? null : current.getUserId(), new ProfileSuccessHandler(), new ProfileLoadFailureHandler());
    }

    /**
     * Reloads the same stats as setLoading but hands only getRecords() to the view. It leaves
     * profile unchanged, and failures are dropped by RecordsLoadErrorIgnorer. pinRecord and
     * unpinRecord call it after they succeed.
     */
    @Override
    public void hideControls() {
        ProfileView2 r0 = this.repository;
        UserBase current = this.profile;
        final class RecordsLoadedHandler extends Lambda implements Function1 {
            RecordsLoadedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                UserProfile3 loaded = (UserProfile3) value;
                Intrinsics.checkNotNullParameter(loaded, "it");
                ProfilePresenterImpl.this.getView().showRecords(loaded.getRecords());
                return Unit.INSTANCE;
            }
        }
        r0.loadProfileStats(current == null ? null : current.getUserId(), new RecordsLoadedHandler(), RecordsLoadErrorIgnorer.INSTANCE);
    }

    /**
     * Block toggle routed through observeState. It needs a shown profile with a non-null user id.
     * If isBlocking() is false, blockUser is sent with a ProfileBlockHandler, and if it is true,
     * unblockUser is sent with a ProfileUnblockHandler.
     */
    @Override
    public void showControls() {
        final class ToggleBlockAction extends Lambda implements Function0 {
            ToggleBlockAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                UserBase current = ProfilePresenterImpl.this.profile;
                if (current != null) {
                    String userId = current.getUserId();
                    if (userId != null) {
                        ProfilePresenterImpl presenter = ProfilePresenterImpl.this;
                        UserProfile2 latest = presenter.profile;
                        if (latest != null && !latest.isBlocking()) {
                            presenter.duetRepository.blockUser(userId, new ProfileBlockHandler(presenter), ProfileErrorLogHandler.INSTANCE);
                        } else {
                            presenter.duetRepository.unblockUser(userId, new ProfileUnblockHandler(presenter), ErrorLogger.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        this.observeState(new ToggleBlockAction());
    }

    /**
     * Acts only when muted is true, and false does nothing. It reloads the profile when not yet
     * logged in or when the shown profile is the repository's user, runs any action parked by
     * observeState, and then sets loggedIn.
     */
    @Override
    public void setMuted(boolean muted) {
        if (muted) {
            UserBase previous = this.profile;
            String lastUserId = previous == null ? null : previous.getUserId();
            // For example, if loggedIn is false, any shown profile is reloaded. If loggedIn is
            // true and the profile shown is another user's, there is no reload.
            if (Intrinsics.areEqual(lastUserId, this.repository.getUserId()) || !this.loggedIn) {
                ProfileView2 r0 = this.repository;
                UserBase current = this.profile;
                final class MuteProfileLoadedHandler extends Lambda implements Function1 {
                    MuteProfileLoadedHandler() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object value) {
                        UserProfile3 loaded = (UserProfile3) value;
                        Intrinsics.checkNotNullParameter(loaded, "it");
                        ProfilePresenterImpl presenter = ProfilePresenterImpl.this;
                        presenter.hasLoaded = true;
                        presenter.profile = loaded;
                        presenter.getView().showProfile(loaded);
                        return Unit.INSTANCE;
                    }
                }
                // Same success path as setLoading: it sets hasLoaded, stores and shows the
                // profile. Failures are dropped by VisibilityErrorIgnorer.
                r0.loadProfileStats(current == null ? null : current.getUserId(), new MuteProfileLoadedHandler(), VisibilityErrorIgnorer.INSTANCE);
            }

            Function0<Unit> action = this.pendingAction;
            if (action != null) {
                if (action != null) {
                    action.invoke();
                }

                // Cleared after the action runs. If the action parks itself again through
                // observeState while still logged out, that new entry is also cleared here.
                this.pendingAction = null;
            }

            // Set after the reload check, so the check above still sees the value from before this
            // call.
            this.loggedIn = true;
        }
    }

    /**
     * A null id is ignored. Otherwise repository.unfollowProfile is called with recordId,
     * BookmarkRecordAction reports onBookmarkChanged(recordId, true) on success, and a toast shows
     * any failure.
     */
    @Override
    public void bookmarkRecord(String recordId) {
        if (recordId != null) {
            this.repository.unfollowProfile(recordId, new BookmarkRecordAction(this, recordId), BookmarkErrorHandler.INSTANCE);
        }
    }

    @Override
    public void reload3() {
    }

    /**
     * frameId must be non-null, because the check throws before anything is sent. The caller's
     * callbacks go straight to repository.changeAvatar, so this class takes no part in the result.
     */
    @Override
    public void fetchRecord(String frameId, Function1 callback, Function1 errorCallback) {
        Intrinsics.checkNotNullParameter(frameId, "frameId");
        this.repository.changeAvatar(frameId, callback, errorCallback);
    }

    /**
     * Passes the paging cursor to repository.loadProfile and shows each returned PagedList through
     * showPage. No error callback is supplied here.
     */
    @Override
    public void showList(LoadMoreInfo loadMoreInfo) {
        final class ListLoadedHandler extends Lambda implements Function1 {
            ListLoadedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                PagedList page = (PagedList) value;
                Intrinsics.checkNotNullParameter(page, "it");
                ProfilePresenterImpl.this.getView().showPage(page);
                return Unit.INSTANCE;
            }
        }
        this.repository.loadProfile(loadMoreInfo, new ListLoadedHandler());
    }

    @Override
    public void setPlayer(UserProfile2 player) {
        this.profile = player;
    }

    /**
     * Replaces profile with a new UserProfile3 that holds userId and the constructor arguments
     * exactly as written. Later loads and actions then target that id, for example
     * setLoading(false) fetches its stats.
     */
    @Override
    public void showError(String userId) {
        this.profile = new UserProfile3(userId, null, null, null, null,
                null, false, false, 0, 0, 0, 0, null, null, false, false, null,
                false, 0, 0, null, false, false, null, null, null, null, null, null, null, 1073741822, null);
    }

    /**
     * Returns the shown profile's user id, or null when no profile is set.
     */
    @Override
    public String getAvatar() {
        UserBase current = this.profile;
        return current == null ? null : current.getUserId();
    }

    /**
     * Sends bio to repository.updateBio and wraps the caller's callback in a DeepLinkForwarder.
     */
    @Override
    public void sendRecord(String bio, Function1 callback) {
        this.repository.updateBio(bio, new DeepLinkForwarder(callback));
    }

    /**
     * Calls updateProfileInfo for userId with a ProfileUpdateTask that carries this presenter,
     * userId and count. Failures go to ThrowableLogger.
     */
    @Override
    public void showCount(int count, String userId) {
        this.repository.updateProfileInfo(userId, new ProfileUpdateTask(this, userId, count), ThrowableLogger.INSTANCE);
    }

    /**
     * False when no profile is set. Otherwise the result depends on isCurrentUser, so a shown
     * profile whose id is null or blank also returns true.
     */
    @Override
    public boolean isLoggedIn() {
        UserBase current = this.profile;
        if (current != null) {
            String userId = current == null ? null : current.getUserId();
            if (this.isCurrentUser(userId)) {
                return true;
            }

            return false;
        }

        return false;
    }

    /**
     * Unfollows the shown profile, and does nothing when none is set. UnfollowSuccessCallback
     * marks the profile as not followed and tells the view. otherProfile_unfollow is logged as
     * soon as the request is issued, whatever the outcome.
     */
    @Override
    public void clearCache() {
        UserProfile2 current = this.profile;
        if (current != null) {
            this.repository.updateProfile(current.getUserId(), new UnfollowSuccessCallback(current, this), UnfollowErrorHandler.INSTANCE);
            NotificationSettingsView analytics = EventTracker.analytics;
            EventTracker.logEvent("otherProfile_unfollow");
        }
    }

    @Override
    public UserInfo getInfo() {
        return this.repository.getUserInfo();
    }

    /**
     * A null id is ignored. Otherwise repository.reportProfile is called, BlockRecordAction
     * reports onBookmarkChanged(recordId, false) on success, and BlockErrorHandler shows a toast
     * on failure.
     */
    @Override
    public void deleteRecord(String recordId) {
        if (recordId != null) {
            this.repository.reportProfile(recordId, new BlockRecordAction(this, recordId), BlockErrorHandler.INSTANCE);
        }
    }

    /**
     * Calls loadProfileSongs for recordId. On success it runs hideControls, which reloads the
     * stats and refreshes only the records list, and PinErrorHandler shows a toast on failure.
     */
    @Override
    public void pinRecord(String recordId) {
        final class PinAction extends Lambda implements Function0 {
            PinAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                ProfilePresenterImpl.this.hideControls();
                return Unit.INSTANCE;
            }
        }
        this.repository.loadProfileSongs(recordId, new PinAction(), PinErrorHandler.INSTANCE);
    }

    /**
     * Calls repository.blockProfile with recordId. On success the view gets onDownloadRequested,
     * and on failure DownloadErrorHandler shows a toast.
     */
    @Override
    public void requestDownload(String recordId) {
        final class DownloadAction extends Lambda implements Function0 {
            DownloadAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                ProfilePresenterImpl.this.getView().onDownloadRequested();
                return Unit.INSTANCE;
            }
        }
        this.repository.blockProfile(recordId, new DownloadAction(), DownloadErrorHandler.INSTANCE);
    }

    /**
     * Same flow as pinRecord, but through loadProfileFeed and UnpinErrorHandler. Both end by
     * refreshing the records list through hideControls.
     */
    @Override
    public void unpinRecord(String recordId) {
        final class UnpinAction extends Lambda implements Function0 {
            UnpinAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                ProfilePresenterImpl.this.hideControls();
                return Unit.INSTANCE;
            }
        }
        this.repository.loadProfileFeed(recordId, new UnpinAction(), UnpinErrorHandler.INSTANCE);
    }

    /**
     * avatarUrl must be non-null. On success from loadProfileBadges the view gets onAvatarUpdated,
     * and each success installs a new ProfileAvatarUpdateHandler as the repository's profile
     * listener. On failure the view gets both the url and the error.
     */
    @Override
    public void updateAvatar(String avatarUrl) {
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        final class AvatarUpdatedAction extends Lambda implements Function0 {
            AvatarUpdatedAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                ProfilePresenterImpl.this.getView().onAvatarUpdated();
                ProfilePresenterImpl presenter = ProfilePresenterImpl.this;
                presenter.repository.setProfileListener(new ProfileAvatarUpdateHandler(presenter));
                return Unit.INSTANCE;
            }
        }
        final class AvatarUpdateErrorHandler extends Lambda implements Function1 {
            AvatarUpdateErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "it");
                ProfilePresenterImpl.this.getView().onAvatarUpdateFailed(avatarUrl, error);
                return Unit.INSTANCE;
            }
        }
        this.repository.loadProfileBadges(avatarUrl, new AvatarUpdatedAction(), new AvatarUpdateErrorHandler());
    }

    /**
     * First step of a two-step chain. loadProfileHistory receives the path and returns a String
     * url, which goes on to updateAvatar. A failure at this step stops the chain and reaches the
     * view through onAvatarUploadFailed.
     */
    @Override
    public void showAvatar(String s) {
        Intrinsics.checkNotNullParameter(s, "path");
        final class AvatarPathUploadedHandler extends Lambda implements Function1 {
            AvatarPathUploadedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                String uploadedUrl = (String) value;
                Intrinsics.checkNotNullParameter(uploadedUrl, "it");
                ProfilePresenterImpl.this.updateAvatar(uploadedUrl);
                return Unit.INSTANCE;
            }
        }
        final class AvatarUploadErrorHandler extends Lambda implements Function1 {
            AvatarUploadErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "it");
                ProfilePresenterImpl.this.getView().onAvatarUploadFailed(error);
                return Unit.INSTANCE;
            }
        }
        this.repository.loadProfileHistory(s, new AvatarPathUploadedHandler(), new AvatarUploadErrorHandler());
    }

    // The receiver only listens while stopped; flags it sets are handled here.
    @Override
    public void start() {
        VideoView2.Defaults.start(this);
        Context context = this.context;
        if (context != null) {
            // Polling is active only between start() and stop().
            this.pollingTimer.register(context);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.actionReceiver);
        }

        // Decision order: with no successful load yet, do a full load with the indicator. For the
        // user's own profile, hasNewData reloads and shows the whole profile, needsDuetRefresh
        // reloads and shows only the duets, and with neither flag the avatar, frame and names are
        // copied from getUserInfo(). Another user's profile gets none of these.
        if (!this.hasLoaded) {
            this.setLoading(true);
        } else if (this.isLoggedIn()) {
            if (this.hasNewData) {
                final class ProfileLoadedHandler extends Lambda implements Function1 {
                    ProfileLoadedHandler() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object value) {
                        UserProfile3 loaded = (UserProfile3) value;
                        Intrinsics.checkNotNullParameter(loaded, "it");
                        ProfilePresenterImpl presenter = ProfilePresenterImpl.this;
                        presenter.profile = loaded;
                        presenter.getView().showProfile(loaded);
                        return Unit.INSTANCE;
                    }
                }
                // hasLoaded is already true on this branch, so the handler only swaps in and shows
                // the new profile. Failures are ignored.
                this.repository.loadProfileStats(
                        this.profile == null ? null : this.profile.getUserId(),
                        new ProfileLoadedHandler(),
                        ProfileLoadErrorIgnorer.INSTANCE);
            } else if (!this.needsDuetRefresh) {
                UserBase currentUser = this.repository.getUserInfo();
                if (currentUser != null) {
                    UserProfile2 currentProfile = this.profile;
                    if (currentProfile != null) {
                        // Avatar and frame are compared as a pair, so a change in either copies
                        // both and calls refreshAvatar once. For example, the same avatar with a
                        // new frame id sets both fields and makes one refreshAvatar call.
                        if (!Intrinsics.areEqual(currentProfile.getAvatar(), currentUser.getAvatar())
                                || !Intrinsics.areEqual(currentProfile.getFrameId(), currentUser.getFrameId())) {
                            currentProfile.setAvatar(currentUser.getAvatar());
                            currentProfile.setFrameId(currentUser.getFrameId());
                            this.getView().refreshAvatar(currentProfile);
                        }

                        // Names are patched in place on the shown profile without a request, so
                        // the view only needs to redraw the field that changed.
                        if (!Intrinsics.areEqual(currentProfile.getDisplayName(), currentUser.getDisplayName())) {
                            currentProfile.setDisplayName(currentUser.getDisplayName());
                            this.getView().refreshDisplayName(currentProfile);
                        }

                        if (!Intrinsics.areEqual(currentProfile.getUsername(), currentUser.getUsername())) {
                            currentProfile.setUsername(currentUser.getUsername());
                            MainCallback view = this.getView();
                            currentProfile.getUsername();
                            view.refreshUsername();
                        }
                    }
                }
            } else {
                final class DuetsLoadedHandler extends Lambda implements Function1 {
                    DuetsLoadedHandler() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object value) {
                        UserProfile3 loaded = (UserProfile3) value;
                        Intrinsics.checkNotNullParameter(loaded, "it");
                        ProfilePresenterImpl.this.getView().showDuets(loaded.getWDuets());
                        return Unit.INSTANCE;
                    }
                }
                this.repository.loadProfileStats(
                        this.profile == null ? null : this.profile.getUserId(),
                        new DuetsLoadedHandler(),
                        DuetsLoadErrorIgnorer.INSTANCE);
            }
        }

        // Cleared on every start, including when the profile was never loaded or belongs to
        // another user, so flags raised in those cases are dropped without a reload.
        this.hasNewData = false;
        this.needsDuetRefresh = false;
    }

    /**
     * Stops polling, then starts listening for broadcasts, then calls repository.onCleared() and
     * the interface's default stop, in that order.
     */
    @Override
    public void stop() {
        this.pollingTimer.unregister();
        Context context = this.context;
        if (context != null) {
            LocalBroadcastManager.getInstance(context).registerReceiver(this.actionReceiver, this.intentFilter);
        }

        this.repository.onCleared();
        VideoView2.Defaults.stop(this);
    }

    /**
     * Unregisters the receiver that stop() may have left registered, before the interface's
     * default destroy runs.
     */
    @Override
    public void destroy() {
        Context context = this.context;
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.actionReceiver);
        }
        VideoView2.Defaults.destroy(this);
    }

    /**
     * Does nothing without a context. Otherwise it passes the system's notifications-enabled state
     * to repository.setProfileVisible, and when the repository answers true the view shows a
     * reminder.
     */
    @Override
    public void hidePanel() {
        Context context = this.context;
        if (context != null) {
            final class PanelVisibilityHandler extends Lambda implements Function1 {
                PanelVisibilityHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object value) {
                    // The value is cast and unboxed, so a null Boolean would throw here.
                    if ((Boolean) value) {
                        ProfilePresenterImpl.this.getView().showReminder();
                    }
                    return Unit.INSTANCE;
                }
            }
            this.repository.setProfileVisible(new PanelVisibilityHandler(), NotificationManagerCompat.from(context).areNotificationsEnabled());
        }
    }

    /**
     * Maps each filtered action to a flag or a view call. Intents without an action, and actions
     * not listed, are ignored.
     */
    public final class ActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent == null ? null : intent.getAction();
            if (action != null) {
                switch (action) {
                    case "com.garrato.karaoke.GET_DELETE_WAIT_DUET": {
                        // Read and cleared by the next start(), which then reloads only the duets
                        // if hasNewData is not also set.
                        ProfilePresenterImpl.this.needsDuetRefresh = true;
                        break;
                    }
                    case "com.garrato.karaoke.action.PRIVACY_CHANGED": {
                        MainCallback view = ProfilePresenterImpl.this.getView();
                        String recordId = intent.getStringExtra("RECORD_ID");
                        // PRIVACY defaults to -1 and xCreateWDuet to false when missing, and
                        // RECORD_ID may be null. Unlike the flag cases, this reaches the view at
                        // once, even though the screen is stopped.
                        view.onPrivacyChanged(intent.getIntExtra("PRIVACY", -1), recordId, intent.getBooleanExtra("xCreateWDuet", false));
                        break;
                    }
                    case "com.garrato.karaoke.action.PRIVACY_UNLISTED": {
                        ProfilePresenterImpl.this.getView().onRecordUnlisted(intent.getStringExtra("RECORD_ID"));
                        break;
                    }
                    case "com.garrato.karaoke.action.POTENTIAL_NEW_DATA": {
                        // Only record types 0, 1 and 2 set hasNewData. A missing extra gives -1
                        // and, like any other value, is ignored.
                        int recordType = intent.getIntExtra("RECORD_TYPE", -1);
                        if (recordType != 0 && recordType != 1 && recordType != 2) {
                            break;
                        }

                        ProfilePresenterImpl.this.hasNewData = true;
                        break;
                    }
                    case "com.garrato.karaoke.action.CREATE_WDUET": {
                        // Like the privacy cases, this goes to the view immediately instead of
                        // waiting for start().
                        ProfilePresenterImpl.this.getView().onDuetCreated(intent.getStringExtra("RECORD_ID"));
                        break;
                    }
                }
            }
        }
    }
}
