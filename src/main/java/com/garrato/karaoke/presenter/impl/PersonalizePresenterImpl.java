package com.garrato.karaoke.presenter.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.stats.EventTracker;

import callback.PersonalDataErrorCallback;
import callback.PersonalDataLoadedCallback;

import data.PersonalizeInteractorImpl;

import interactor.PersonalizeInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import logging.ErrorLogger;

import model.Account;
import model.Profile;
import model.User;
import model.UserSection;

import presenter.PersonalizePresenter;

import section.Section;

import util.ConnectivityChecker;

import app.view.PersonalizeView;

/**
 * Presenter for the personal page. It keeps the cached user in step with the account on each
 * resume and reacts to auth-expired local broadcasts.
 */
public final class PersonalizePresenterImpl extends BasePresenterImpl<PersonalizeView> implements PersonalizePresenter {
    public User currentUser;
    // Action postponed until the user has logged in
    public Function0<Unit> pendingAction;
    public final PersonalizeInteractor interactor;
    public final AuthExpiredReceiver authExpiredReceiver;
    public final IntentFilter authExpiredFilter;

    public PersonalizePresenterImpl(PersonalizeInteractorImpl interactor) {
        this.interactor = interactor;
        authExpiredReceiver = new AuthExpiredReceiver();
        authExpiredFilter = new IntentFilter("com.garrato.karaoke.action.AUTH_EXPIRED");
    }

    public final void onLoggedIn() {
        Account account = interactor.getAccount();
        if (account != null) {
            getView().showAccount(account);
            interactor.loadPersonalData(new PersonalDataLoadedCallback(this), new PersonalDataErrorCallback(this));
        }
        // Runs the action postponed by follow() now that an account exists. The field is cleared
        // after invoking, so an action that sets pendingAction again while running is discarded.
        Function0<Unit> action = this.pendingAction;
        if (action != null) {
            action.invoke();
        }
        this.pendingAction = null;
    }

    @Override
    public final void pause() {
        Context context = this.context;
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(authExpiredReceiver);
        }
        super.pause();
    }

    @Override
    public final void refreshDeviceState() {
        Context context = this.context;
        if (context != null) {
            // Connectivity is read once, at call time.
            boolean enabled = new ConnectivityChecker(context).isEnabled();
            interactor.updateDeviceState(() -> {
                getView().onDeviceStateUpdated();
                return Unit.INSTANCE;
            }, enabled);
        }
    }

    @Override
    public final void resume() {
        super.resume();
        if (interactor.isLoggedIn()) {
            if (currentUser == null) {
                onLoggedIn();
            } else {
                Account account = interactor.getAccount();
                if (account != null) {
                    User user = currentUser;
                    // The change flag must be computed before the fields below are overwritten
                    // from the account, or it would always be false.
                    boolean avatarChanged = !Intrinsics.areEqual(user.getAvatar(), account.getAvatar())
                            || !Intrinsics.areEqual(user.getFrameId(), account.getFrameId());
                    user.setAvatar(account.getAvatar());
                    user.setFrameId(account.getFrameId());
                    user.setDisplayName(account.getDisplayName());
                    user.setAvatar(account.getAvatar());
                    user.setAvatarHD(account.getAvatarHD());
                    user.setDefaultAvatar(account.isDefaultAvatar());
                    getView().updateUser(currentUser, avatarChanged);
                }
            }
        } else if (currentUser != null) {
            getView().showLoggedOut();
            currentUser = null;
        }
        // Registration happens after the login state is synced, and is skipped when no context is
        // attached.
        Context context = this.context;
        if (context != null) {
            // The auth-expired receiver is registered only between resume() and pause(), so
            // expirations broadcast while paused are not received here.
            LocalBroadcastManager.getInstance(context).registerReceiver(authExpiredReceiver, authExpiredFilter);
        }
    }

    @Override
    public final void unfollow(Profile profile) {
        String userId = profile.getUserId();
        // Throws if the profile has no user id, so no request or analytics event is sent for it.
        Intrinsics.checkNotNull(userId);
        interactor.unfollow(userId, () -> {
            getView().onFollowChanged(profile, false);
            return Unit.INSTANCE;
        }, error -> {
            ErrorLogger.log(error);
            return Unit.INSTANCE;
        });
        EventTracker.logEvent("profile_suggest_friend_ufollow_tap");
    }

    @Override
    public final User getCurrentUser() {
        // A user built from the account below is not stored in currentUser, so each such call
        // returns a new object.
        User user = currentUser;
        if (user != null) {
            return user;
        }
        if (interactor.isLoggedIn()) {
            Account account = interactor.getAccount();
            if (account != null) {
                // All other fields keep their defaults
                User newUser = new User();
                newUser.setUserId(account.getUserId());
                newUser.setUsername(account.getUsername());
                newUser.setDisplayName(account.getDisplayName());
                newUser.setAvatar(account.getAvatar());
                newUser.setDefaultAvatar(account.isDefaultAvatar());
                return newUser;
            }
        }
        return null;
    }

    @Override
    public final void follow(Profile profile) {
        if (interactor.isLoggedIn()) {
            // An already-followed profile opens a confirmation instead of being unfollowed
            // directly.
            if (profile.isFollowing()) {
                getView().showUnfollowConfirm(profile);
            } else {
                String userId = profile.getUserId();
                if (userId != null) {
                    interactor.follow(userId, () -> {
                        getView().onFollowChanged(profile, true);
                        return Unit.INSTANCE;
                    }, error -> {
                        ErrorLogger.log(error);
                        return Unit.INSTANCE;
                    });
                }
                EventTracker.logEvent("profile_suggest_friend_follow_tap");
            }
        } else {
            // When logged out, the follow is retried through onLoggedIn() once login succeeds.
            // Only the latest postponed action is kept.
            pendingAction = () -> {
                follow(profile);
                return Unit.INSTANCE;
            };
            getView().showLogin();
        }
    }

    @Override
    public final void refresh() {
        if (interactor.isLoggedIn()) {
            onLoggedIn();
        } else {
            // Personal data is loaded even when logged out.
            getView().showLoggedOut();
            interactor.loadPersonalData(new PersonalDataLoadedCallback(this), new PersonalDataErrorCallback(this));
        }
    }

    @Override
    public final void destroy() {
        interactor.release();
        super.destroy();
    }

    @Override
    public final String getUserId() {
        return interactor.getUserId();
    }

    @Override
    public final void loadProfileSections() {
        interactor.loadSections(sections -> {
            // The section with placeholder 44 carries the user card
            Section userSection = null;
            for (Section section : sections) {
                if (section.getPlaceHolder() == 44) {
                    userSection = section;
                    break;
                }
            }
            if (userSection != null) {
                // Assumes the placeholder 44 section is a UserSection; any other type makes this
                // cast throw.
                UserSection source = (UserSection) userSection;
                User user = new User();
                user.setUserId(source.getUserId());
                user.setDisplayName(source.getDisplayName());
                user.setAvatar(source.getAvatar());
                user.setAvatarHD(source.getAvatarHd());
                user.setUsername(source.getUsername());
                user.setOfficial(source.isOfficial());
                user.setFrameId(source.getFrameId());
                user.setDefaultAvatar(source.isDefaultAvatar());
                currentUser = user;
            }
            // Without a user section, currentUser keeps its earlier value, which may be null.
            getView().showSections(sections, currentUser, true);
            return Unit.INSTANCE;
        }, error -> {
            getView().showError(error);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void logout() {
        // The user is cleared and personal data reloaded only when logout succeeds; on failure the
        // view keeps its state.
        interactor.logout(() -> {
            getView().showLoggedOut();
            currentUser = null;
            interactor.loadPersonalData(new PersonalDataLoadedCallback(this), new PersonalDataErrorCallback(this));
            return Unit.INSTANCE;
        }, error -> {
            ErrorLogger.log(error);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void refreshSection() {
        interactor.loadSections(sections -> {
            // Only the section with placeholder 46 is updated
            Section found = null;
            for (Section section : sections) {
                if (section.getPlaceHolder() == 46) {
                    found = section;
                    break;
                }
            }
            if (found != null) {
                getView().updateSection(found);
            }
            return Unit.INSTANCE;
        }, error -> Unit.INSTANCE);
    }

    public final class AuthExpiredReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            getView().showLoggedOut();
            // With currentUser null, the next resume() calls onLoggedIn() if the interactor still
            // reports a login.
            currentUser = null;
        }
    }
}
