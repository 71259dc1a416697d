/*
 * Drives the personalize screen: lifecycle calls (loadData, resume, pause, destroy) and user taps
 * become calls on the interactor, and the results are pushed to the view returned by getView().
 * The shared state is cachedUser. openProfile builds it from the user section, resume refreshes it
 * from the account, and logout or an auth-expired broadcast clears it. A follow tap made while
 * logged out is stored in pendingAction and replayed by onLoggedIn. resume registers the
 * auth-expired receiver and pause unregisters it, so the two calls come in pairs.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.stats.EventTracker;

import app.callback2.ImportCallback;
import app.model.list.PagedList;
import app.model2.UserInfo;
import app.model2.UserProfile2;
import app.model2.UserProfile3;
import app.model2.UserProfile4;
import app.presenter.UserView;
import app.social.PersonalizeRepository;
import app.view.PersonalizeView;

import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import presenter.callbacks.ErrorLogger;
import presenter.callbacks.PersonalizeErrorHandler;
import presenter.callbacks.PersonalizeSectionsHandler;

public final class PersonalizePresenterImpl extends BasePresenterImpl<ImportCallback> implements UserView {
    /**
     * Null means no profile has been built or the user has logged out; resume uses null to choose
     * between a full onLoggedIn and an in-place refresh.
     */
    public UserProfile3 cachedUser;
    // Action postponed until the user has logged in
    public Function0<Unit> pendingAction;
    public final PersonalizeView interactor;
    /**
     * Receiver and filter are built once, so the registration in resume and the unregistration in
     * pause refer to the same receiver object.
     */
    public final AuthExpiredReceiver authExpiredReceiver;
    public final IntentFilter authExpiredFilter;

    public PersonalizePresenterImpl(PersonalizeRepository interactor) {
        this.interactor = interactor;
        authExpiredReceiver = new AuthExpiredReceiver();
        authExpiredFilter = new IntentFilter("com.garrato.karaoke.action.AUTH_EXPIRED");
    }

    /**
     * Header and profile settings load only when the account is non-null, but any pending action
     * runs either way.
     */
    public final void onLoggedIn() {
        UserInfo account = interactor.getUserInfo();
        if (account != null) {
            getView().showUserHeader(account);
            interactor.loadProfileSetting(new PersonalizeSectionsHandler(this), new PersonalizeErrorHandler(this));
        }
        Function0<Unit> action = this.pendingAction;
        if (action != null) {
            action.invoke();
        }
        // Cleared after the call so the same action is not replayed on a later login.
        this.pendingAction = null;
    }

    @Override
    public final void pause() {
        // Unregisters only when a context exists, mirroring the guard in resume.
        Context context = this.context;
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(authExpiredReceiver);
        }
        super.pause();
    }

    @Override
    public final void reloadProfile() {
        Context context = this.context;
        if (context != null) {
            // The permission state is passed with the callback; the callback's result is cast to
            // Boolean, and only true shows the login prompt.
            boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            interactor.updateState(result -> {
                // The notification reminder shows only when the remind popup is due.
                if ((Boolean) result) {
                    getView().showLoginPrompt();
                }
                return Unit.INSTANCE;
            }, enabled);
        }
    }

    @Override
    public final void resume() {
        super.resume();
        // Three cases: logged in with nothing cached runs onLoggedIn; logged in with a cache
        // updates the cached object in place; logged out with a cache shows the logged-out view
        // and drops the cache.
        if (interactor.isLoggedIn()) {
            if (cachedUser == null) {
                onLoggedIn();
            } else {
                UserInfo account = interactor.getUserInfo();
                if (account != null) {
                    UserProfile3 user = cachedUser;
                    // Computed before the setters overwrite the fields. For example, a cached
                    // avatar "a" and an account avatar "b" give true, telling the view to redraw
                    // the avatar. Intrinsics.areEqual also treats two nulls as equal.
                    boolean avatarChanged = !Intrinsics.areEqual(user.getAvatar(), account.getAvatar())
                            || !Intrinsics.areEqual(user.getFrameId(), account.getFrameId());
                    user.setAvatar(account.getAvatar());
                    user.setFrameId(account.getFrameId());
                    user.setDisplayName(account.getDisplayName());
                    user.setAvatar(account.getAvatar());
                    user.setAvatarHD(account.getAvatarHD());
                    user.setDefaultAvatar(account.isDefaultAvatar());
                    getView().showProfile(cachedUser, avatarChanged);
                }
            }
        } else if (cachedUser != null) {
            getView().showLoggedOut();
            cachedUser = null;
        }
        // Registered on every resume, after the login state has been settled.
        Context context = this.context;
        if (context != null) {
            LocalBroadcastManager.getInstance(context).registerReceiver(authExpiredReceiver, authExpiredFilter);
        }
    }

    @Override
    public final void unfollow(UserProfile2 profile) {
        String userId = profile.getUserId();
        // Throws NullPointerException for a null id, whereas toggleFollow silently skips the
        // request.
        Intrinsics.checkNotNull(userId);
        interactor.unfollowSinger(userId, () -> {
            getView().updateFollowState(profile, false);
            return Unit.INSTANCE;
        }, error -> {
            ErrorLogger.INSTANCE.invoke((Throwable) error);
            return Unit.INSTANCE;
        });
        // Logged when the request is sent, not when it succeeds.
        EventTracker.logEvent("profile_suggest_friend_ufollow_tap");
    }

    @Override
    public final UserProfile3 getCurrentUser() {
        // A user built from the account below is not stored in cachedUser, so each such call
        // returns a new object.
        UserProfile3 user = cachedUser;
        if (user != null) {
            return user;
        }
        if (interactor.isLoggedIn()) {
            UserInfo account = interactor.getUserInfo();
            if (account != null) {
                // All other fields keep their defaults
                UserProfile3 newUser = new UserProfile3();
                newUser.setUserId(account.getUserId());
                newUser.setUsername(account.getUsername());
                newUser.setDisplayName(account.getDisplayName());
                newUser.setAvatar(account.getAvatar());
                newUser.setDefaultAvatar(account.isDefaultAvatar());
                return newUser;
            }
        }
        // Reached when logged out or when the interactor has no account.
        return null;
    }

    @Override
    public final void toggleFollow(UserProfile2 profile) {
        if (interactor.isLoggedIn()) {
            // An already-followed profile gets a confirmation dialog instead; the actual unfollow
            // goes through unfollow().
            if (profile.isFollowing()) {
                getView().showUnfollowDialog(profile);
            } else {
                String userId = profile.getUserId();
                if (userId != null) {
                    interactor.followSinger(userId, () -> {
                        getView().updateFollowState(profile, true);
                        return Unit.INSTANCE;
                    }, error -> {
                        ErrorLogger.INSTANCE.invoke((Throwable) error);
                        return Unit.INSTANCE;
                    });
                }
                // Logged even when the id was null and no request was sent.
                EventTracker.logEvent("profile_suggest_friend_follow_tap");
            }
        } else {
            // Only the latest tap is kept. The replay calls toggleFollow again, so the login check
            // runs once more.
            pendingAction = () -> {
                toggleFollow(profile);
                return Unit.INSTANCE;
            };
            getView().openLoginScreen();
        }
    }

    @Override
    public final void loadData() {
        // Both branches request profile settings: the logged-in one through onLoggedIn, and only
        // if an account exists.
        if (interactor.isLoggedIn()) {
            onLoggedIn();
        } else {
            getView().showLoggedOut();
            interactor.loadProfileSetting(new PersonalizeSectionsHandler(this), new PersonalizeErrorHandler(this));
        }
    }

    @Override
    public final void destroy() {
        // Interactor resources are released before the base class tears down.
        interactor.onCleared();
        super.destroy();
    }

    @Override
    public final String getUserId() {
        return interactor.getUserId();
    }

    @Override
    public final void openProfile() {
        interactor.loadSections(sections -> {
            // The section with placeholder 44 carries the user card
            PagedList userSection = null;
            // Raw cast of the callback's list; the first matching section wins.
            for (PagedList section : (ArrayList<PagedList>) (ArrayList) sections) {
                if (section.getPlaceHolder() == 44) {
                    userSection = section;
                    break;
                }
            }
            if (userSection != null) {
                // The placeholder-44 section must also be a UserProfile4, or this cast throws
                // ClassCastException.
                UserProfile4 source = (UserProfile4) userSection;
                UserProfile3 user = new UserProfile3();
                user.setUserId(source.getUserId());
                user.setDisplayName(source.getDisplayName());
                user.setAvatar(source.getAvatar());
                user.setAvatarHD(source.getAvatarHd());
                user.setUsername(source.getUsername());
                user.setOfficial(source.isOfficial());
                user.setFrameId(source.getFrameId());
                user.setDefaultAvatar(source.isDefaultAvatar());
                cachedUser = user;
            }
            // Without a user section, cachedUser keeps its earlier value, which may be null.
            getView().showSections(sections, cachedUser, true);
            return Unit.INSTANCE;
        }, error -> {
            getView().showError(error);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void logout() {
        // On success, the cache is dropped and the settings reload in the logged-out state; a
        // failure is only logged, and the view is left as it was.
        interactor.logout(() -> {
            getView().showLoggedOut();
            cachedUser = null;
            interactor.loadProfileSetting(new PersonalizeSectionsHandler(this), new PersonalizeErrorHandler(this));
            return Unit.INSTANCE;
        }, error -> {
            ErrorLogger.INSTANCE.invoke((Throwable) error);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void refreshSuggestions() {
        // Leaves cachedUser untouched and sends only the matching section to the view.
        interactor.loadSections(sections -> {
            // Only the section with placeholder 46 is updated
            PagedList found = null;
            for (PagedList section : (ArrayList<PagedList>) (ArrayList) sections) {
                if (section.getPlaceHolder() == 46) {
                    found = section;
                    break;
                }
            }
            if (found != null) {
                getView().updateLevelPrivacy(found);
            }
            return Unit.INSTANCE;
        }, error -> Unit.INSTANCE);
    }

    /**
     * Inner class, so it can reach the presenter's view and cache while registered between resume
     * and pause.
     */
    public final class AuthExpiredReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            getView().showLoggedOut();
            // With cachedUser null, the next resume() calls onLoggedIn() if the interactor still
            // reports a login.
            cachedUser = null;
        }
    }
}
