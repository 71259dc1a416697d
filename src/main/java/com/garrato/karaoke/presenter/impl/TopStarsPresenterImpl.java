/*
 * Presents the top-stars list to a QueueView, with follow and unfollow actions. bindView loads a
 * page through repository.loadTopStars and sends the list to showQueue or the error to showError.
 * follow sends a request only when its flag is true, while setBlocked sends an unfollow request
 * for any profile that has a user id. attachPresenter must run first, since start and every
 * callback read view and throw while it is null. start registers the network monitor with the
 * view's context, and stop unregisters it and clears the repository.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import presenter.callbacks.TopStarsHideLoading;
import presenter.callbacks.TopStarsStopLoading;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.model2.UserProfile2;
import app.ui.NetworkMonitor;
import app.model.list.LoadMoreInfo;
import app.model.list.RankedRecordList;
import app.presenter.UserPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.CommentView;
import app.social.BeatListPresenter;
import app.callback2.ContextHolder;
import app.callback2.QueueView;

public final class TopStarsPresenterImpl implements UserPresenter {
    /**
     * Set by attachPresenter. Callbacks read it when they run, so they see the latest view
     * attached.
     */
    public QueueView view;
    public final CommentView repository;
    public boolean enabled;
    /**
     * Built with two callback objects that hold this presenter. Which network change triggers
     * which callback is decided inside NetworkMonitor.
     */
    public NetworkMonitor networkMonitor;

    public TopStarsPresenterImpl(BeatListPresenter beatListPresenter) {
        repository = beatListPresenter;
        enabled = true;
        networkMonitor = new NetworkMonitor(new TopStarsHideLoading(this), new TopStarsStopLoading(this));
    }

    @Override
    public final void attachPresenter(QueueView contextHolder) {
        QueueView queueView = contextHolder;
        Intrinsics.checkNotNullParameter(queueView, "view");
        // Only stores the view. Unlike start, it does not register the network monitor.
        view = queueView;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        // Lifecycle events are forwarded to the UserPresenter helper together with this presenter.
        UserPresenter.LifecycleHelper.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        UserPresenter.LifecycleHelper.destroy(this);
    }

    @Override
    public final void bindView(LoadMoreInfo loadMoreInfo) {
        final class LoadErrorCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Throwable error = (Throwable) o;
                Intrinsics.checkNotNullParameter(error, "it");
                QueueView queueView = TopStarsPresenterImpl.this.view;
                if (queueView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                queueView.showError(error);
                return Unit.INSTANCE;
            }

            public LoadErrorCallback() {
                super(1);
            }
        }
        final class LoadResultCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                RankedRecordList stars = (RankedRecordList) o;
                Intrinsics.checkNotNullParameter(stars, "it");
                QueueView queueView = TopStarsPresenterImpl.this.view;
                if (queueView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                queueView.showQueue(stars);
                return Unit.INSTANCE;
            }

            public LoadResultCallback() {
                super(1);
            }
        }
        // loadMoreInfo is passed through unchanged. What a null value means is decided by
        // loadTopStars.
        repository.loadTopStars(loadMoreInfo, new LoadErrorCallback(), new LoadResultCallback());
    }

    @Override
    public final void follow(UserProfile2 profile, boolean follow) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        // Only a true flag sends a follow request. A false flag calls showSuccess directly and
        // sends nothing.
        if (follow) {
            CommentView commentView = repository;
            String userId = profile.getUserId();
            // A null user id throws NullPointerException here, unlike setBlocked, which skips the
            // request.
            Intrinsics.checkNotNull(userId);
            final class FollowErrorCallback extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    Throwable error = (Throwable) o;
                    Intrinsics.checkNotNullParameter(error, "e");
                    QueueView queueView = TopStarsPresenterImpl.this.view;
                    if (queueView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    queueView.showCancel(error);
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
                    QueueView queueView = TopStarsPresenterImpl.this.view;
                    if (queueView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    // On success, showRetry gets the same profile and flag that follow received.
                    // Failures go to showCancel.
                    queueView.showRetry(profile, follow);
                    return Unit.INSTANCE;
                }

                public FollowSuccessCallback() {
                    super(0);
                }
            }
            commentView.followSinger(userId, new FollowSuccessCallback(), errorCallback);
        } else {
            QueueView queueView = this.view;
            if (queueView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            queueView.showSuccess(profile, follow);
        }
    }

    @Override
    public final String getUserId() {
        return repository.getUserId();
    }

    @Override
    public final void setBlocked(UserProfile2 profile, boolean follow) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        // A null user id makes this a no-op: no request and no view callback. follow throws
        // instead.
        String userId = profile.getUserId();
        if (userId != null) {
            CommentView commentView = repository;
            final class UnfollowErrorCallback extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    Throwable error = (Throwable) o;
                    Intrinsics.checkNotNullParameter(error, "e");
                    QueueView queueView = TopStarsPresenterImpl.this.view;
                    if (queueView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    queueView.showCancel(error);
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
                    QueueView queueView = TopStarsPresenterImpl.this.view;
                    if (queueView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    // On success, showRetry receives the flag exactly as given, while the request
                    // itself is always an unfollow.
                    queueView.showRetry(profile, follow);
                    return Unit.INSTANCE;
                }

                public UnfollowSuccessCallback() {
                    super(0);
                }
            }
            commentView.unfollowSinger(userId, new UnfollowSuccessCallback(), errorCallback);
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        UserPresenter.LifecycleHelper.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        UserPresenter.LifecycleHelper.resume(this);
    }

    @Override
    public final void start() {
        // Throws if attachPresenter has not run. A view without a context returns quietly, leaving
        // the monitor unregistered.
        ContextHolder contextHolder = view;
        if (contextHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Context context = contextHolder.getContext();
        if (context == null) {
            return;
        }
        networkMonitor.register(context);
    }

    @Override
    public final void stop() {
        // The monitor is unregistered before the repository is cleared, even if start never
        // registered it.
        networkMonitor.unregister();
        repository.onCleared();
    }
}
