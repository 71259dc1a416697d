/*
 * Presents a ranked list of users chosen by a type string, starting as "d100", with follow and
 * unfollow actions. logout loads the first page for the current type and setFilterOptions loads
 * further pages. Both send results to showTask and differ only in how errors reach the view.
 * setDisplayName changes the type and reloads at once, while setAvatarUrl changes it without
 * reloading. start registers the network monitor when a context exists, and stop unregisters it
 * and clears the repository.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import presenter.callbacks.TopDuetHideAction;
import presenter.callbacks.TopDuetShowAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.model2.UserProfile2;
import app.ui.NetworkMonitor;
import app.model.list.LoadMoreInfo;
import app.model.list.RankedRecordList;
import app.presenter.ProfileEditView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.SocialView;
import app.social.SingerFollowPresenter;
import app.callback2.DownloadView;

public final class TopDuetCreatorPresenterImpl extends BasePresenterImpl<DownloadView> implements ProfileEditView {
    public final SocialView repository;
    public String type;
    public boolean hasMore;
    /**
     * Built in the constructor with two callback objects that hold this presenter. Which network
     * change triggers which callback is decided inside NetworkMonitor.
     */
    public NetworkMonitor networkMonitor;

    @Override
    public final void start() {
        // context comes from BasePresenterImpl. Without it the monitor is never registered, though
        // stop still calls unregister.
        Context context = this.context;
        if (context != null) {
            networkMonitor.register(context);
        }
    }

    public TopDuetCreatorPresenterImpl(SingerFollowPresenter singerFollowPresenter) {
        repository = singerFollowPresenter;
        type = "d100";
        hasMore = true;
        networkMonitor = new NetworkMonitor(new TopDuetHideAction(this), new TopDuetShowAction(this));
    }

    @Override
    public final void setFilterOptions(LoadMoreInfo loadMoreInfo) {
        final class LoadMoreErrorCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((Throwable) o, "it");
                TopDuetCreatorPresenterImpl.this.getView().onStart4();
                return Unit.INSTANCE;
            }

            public LoadMoreErrorCallback() {
                super(1);
            }
        }
        final class LoadMoreResultCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                RankedRecordList records = (RankedRecordList) o;
                Intrinsics.checkNotNullParameter(records, "it");
                TopDuetCreatorPresenterImpl.this.getView().showTask(records);
                return Unit.INSTANCE;
            }

            public LoadMoreResultCallback() {
                super(1);
            }
        }
        // Loads a further page. A failure only calls onStart4; the Throwable is not passed
        // to the view.
        repository.loadFriends(type, loadMoreInfo, new LoadMoreErrorCallback(), new LoadMoreResultCallback());
    }

    @Override
    public final void setDisplayName(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        logout();
    }

    @Override
    public final void setAvatarUrl(String type) {
        this.type = type;
    }

    @Override
    public final String getDisplayName() {
        return type;
    }

    @Override
    public final void setFavorite(UserProfile2 profile, boolean follow) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        // Only a true flag sends a follow request. A false flag goes straight to showSuccess and
        // contacts no one.
        if (follow) {
            SocialView socialView = repository;
            String userId = profile.getUserId();
            // A profile without a user id throws NullPointerException here, before any request is
            // made.
            Intrinsics.checkNotNull(userId);
            final class FollowErrorCallback extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    Throwable error = (Throwable) o;
                    Intrinsics.checkNotNullParameter(error, "e");
                    TopDuetCreatorPresenterImpl.this.getView().showCancel(error);
                    return Unit.INSTANCE;
                }

                public FollowErrorCallback() {
                    super(1);
                }
            }
            FollowErrorCallback errorCallback = new FollowErrorCallback();
            final class FollowSuccessCallback extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // On success, showRetry gets the same profile and flag that were passed in.
                    // Errors go to showCancel with the Throwable.
                    TopDuetCreatorPresenterImpl.this.getView().showRetry(profile, follow);
                    return Unit.INSTANCE;
                }

                public FollowSuccessCallback() {
                    super(0);
                }
            }
            socialView.followUser(userId, new FollowSuccessCallback(), errorCallback);
        } else {
            getView().showSuccess(profile, follow);
        }
    }

    @Override
    public final String getUserId() {
        return repository.getUserId();
    }

    @Override
    public final void setBlocked(UserProfile2 profile, boolean follow) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        // Always sends an unfollow request, whatever the flag says. The flag is only echoed to
        // showRetry on success.
        SocialView socialView = repository;
        String userId = profile.getUserId();
        // A null user id throws here, before any request or callback is created.
        Intrinsics.checkNotNull(userId);
        final class UnfollowErrorCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Throwable error = (Throwable) o;
                Intrinsics.checkNotNullParameter(error, "e");
                TopDuetCreatorPresenterImpl.this.getView().showCancel(error);
                return Unit.INSTANCE;
            }

            public UnfollowErrorCallback() {
                super(1);
            }
        }
        UnfollowErrorCallback errorCallback = new UnfollowErrorCallback();
        final class UnfollowSuccessCallback extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                TopDuetCreatorPresenterImpl.this.getView().showRetry(profile, follow);
                return Unit.INSTANCE;
            }

            public UnfollowSuccessCallback() {
                super(0);
            }
        }
        socialView.unfriendUser(userId, new UnfollowSuccessCallback(), errorCallback);
    }

    @Override
    public final void logout() {
        final class LoadErrorCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Throwable error = (Throwable) o;
                Intrinsics.checkNotNullParameter(error, "it");
                TopDuetCreatorPresenterImpl.this.getView().showError(error);
                return Unit.INSTANCE;
            }

            public LoadErrorCallback() {
                super(1);
            }
        }
        final class LoadResultCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                RankedRecordList records = (RankedRecordList) o;
                Intrinsics.checkNotNullParameter(records, "it");
                TopDuetCreatorPresenterImpl.this.getView().showTask(records);
                return Unit.INSTANCE;
            }

            public LoadResultCallback() {
                super(1);
            }
        }
        // A null LoadMoreInfo asks for the first page. Errors go to showError with the
        // Throwable.
        repository.loadFriends(type, null, new LoadErrorCallback(), new LoadResultCallback());
    }

    @Override
    public final void stop() {
        // The monitor is unregistered first, then any pending repository work is cleared.
        networkMonitor.unregister();
        repository.onCleared();
    }
}
