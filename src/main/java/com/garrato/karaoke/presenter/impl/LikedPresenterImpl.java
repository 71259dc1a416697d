/*
 * Presents lists of user profiles and follow actions for a view attached through attachPresenter,
 * with no base presenter class. showFollowers and showFollowing ask the repository for a page,
 * zero each profile's view and follow counts, and pass the list to setLikedList. setBlocked, and
 * toggleFollow when following, call the repository and report through updateFollowing or logError.
 * Every callback reads the view field when it fires, so attachPresenter must run before start or
 * any callback, or UninitializedPropertyAccessException is thrown.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;

import presenter.callbacks.LikedHideLoading;
import presenter.callbacks.LikedShowLoading;

import app.social.LikedPostsRepo;

import app.view.CommentView2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.UserProfile2;

import app.ui.NetworkMonitor;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import app.presenter.UserView2;

import app.callback2.ContextHolder;
import app.callback2.SleepTimerCallback;

public final class LikedPresenterImpl implements UserView2 {
    /**
     * Null until attachPresenter; each read checks it and throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    public SleepTimerCallback view;
    /**
     * Held as CommentView2 though the constructor takes a LikedPostsRepo; every load and follow
     * action goes through it, and stop calls onCleared on it.
     */
    public final CommentView2 repository;
    public boolean active;
    /**
     * Built with two callbacks that hold this presenter; registered in start only when the
     * attached view supplies a Context.
     */
    public NetworkMonitor subscriber;

    public LikedPresenterImpl(LikedPostsRepo repository) {
        this.repository = repository;
        active = true;
        subscriber = new NetworkMonitor(new LikedHideLoading(this), new LikedShowLoading(this));
    }

    /**
     * Must run before start and before any repository callback fires, since they all read view; a
     * null argument fails the parameter check.
     */
    @Override
    public final void attachPresenter(SleepTimerCallback holder) {
        SleepTimerCallback callback = holder;
        Intrinsics.checkNotNullParameter(callback, "view");
        view = callback;
    }

    /**
     * Loads one page of profiles for postId, with info giving the paging position. loadComments
     * takes the error callback before the success callback, the reverse of the order likeComment
     * and unlikeComment use below.
     */
    @Override
    public final void showFollowers(String postId, LoadMoreInfo info) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        final class FollowersError extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Throwable error = (Throwable) o;
                Intrinsics.checkNotNullParameter(error, "it");
                SleepTimerCallback current = LikedPresenterImpl.this.view;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                current.showError(error);
                return Unit.INSTANCE;
            }

            public FollowersError() {
                super(1);
            }
        }
        final class FollowersLoaded extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                // The items are cast to ArrayList<UserProfile2> below, so another list type throws
                // ClassCastException; the counts change on the same profile objects that are then
                // passed to the view.
                PagedList list = (PagedList) o;
                Intrinsics.checkNotNullParameter(list, "it");
                SleepTimerCallback current = LikedPresenterImpl.this.view;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // Reset view and follow counts before showing the list
                for (UserProfile2 profile : (ArrayList<UserProfile2>) list.getItems()) {
                    profile.setNumOfView(0);
                    profile.setNumOfFollow(0);
                }
                current.setLikedList(list);
                return Unit.INSTANCE;
            }

            public FollowersLoaded() {
                super(1);
            }
        }
        repository.loadComments(postId, info, new FollowersError(), new FollowersLoaded());
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        UserView2.DefaultImpls.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        UserView2.DefaultImpls.destroy(this);
    }

    /**
     * Only a follow, with isFollow true, reaches the repository through likeComment, and its
     * success calls updateFollowing. An unfollow makes no repository call and passes the profile
     * and false straight to onFollowToggle.
     */
    @Override
    public final void toggleFollow(UserProfile2 profile, boolean isFollow) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        if (isFollow) {
            CommentView2 repo = repository;
            String userId = profile.getUserId();
            // A null user id throws NullPointerException before any request is made.
            Intrinsics.checkNotNull(userId);
            final class FollowError extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    Throwable error = (Throwable) o;
                    Intrinsics.checkNotNullParameter(error, "it");
                    SleepTimerCallback current = LikedPresenterImpl.this.view;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    current.logError(error);
                    return Unit.INSTANCE;
                }

                public FollowError() {
                    super(1);
                }
            }
            FollowError onError = new FollowError();
            final class FollowSuccess extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    SleepTimerCallback current = LikedPresenterImpl.this.view;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    String followedId = profile.getUserId();
                    // The id is read again when the callback fires and must still be non-null, or
                    // this throws NullPointerException.
                    Intrinsics.checkNotNull(followedId);
                    current.updateFollowing(followedId, isFollow);
                    return Unit.INSTANCE;
                }

                public FollowSuccess() {
                    super(0);
                }
            }
            repo.likeComment(userId, new FollowSuccess(), onError);
        } else {
            SleepTimerCallback current = this.view;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            current.onFollowToggle(profile, isFollow);
        }
    }

    @Override
    public final String getUserId() {
        return repository.getUserId();
    }

    /**
     * Calls unlikeComment for the profile's user and on success reports updateFollowing with the
     * id captured here and the caller's isFollow unchanged, while failures go to logError. A
     * profile without a user id is skipped with no call and no view update.
     */
    @Override
    public final void setBlocked(UserProfile2 profile, boolean isFollow) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        String userId = profile.getUserId();
        if (userId != null) {
            CommentView2 repo = repository;
            final class BlockError extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    Throwable error = (Throwable) o;
                    Intrinsics.checkNotNullParameter(error, "it");
                    SleepTimerCallback current = LikedPresenterImpl.this.view;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    current.logError(error);
                    return Unit.INSTANCE;
                }

                public BlockError() {
                    super(1);
                }
            }
            BlockError onError = new BlockError();
            final class BlockSuccess extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    SleepTimerCallback current = LikedPresenterImpl.this.view;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    current.updateFollowing(userId, isFollow);
                    return Unit.INSTANCE;
                }

                public BlockSuccess() {
                    super(0);
                }
            }
            repo.unlikeComment(userId, new BlockSuccess(), onError);
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        UserView2.DefaultImpls.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        UserView2.DefaultImpls.resume(this);
    }

    /**
     * Needs the attached view for its Context: a missing view throws, while a null Context only
     * skips registering the monitor.
     */
    @Override
    public final void start() {
        ContextHolder holder = view;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Context context = holder.getContext();
        if (context == null) {
            return;
        }
        subscriber.register(context);
    }

    /**
     * Unregisters the monitor, then clears the repository; it does not read view, so it can run
     * before attachPresenter.
     */
    @Override
    public final void stop() {
        subscriber.unregister();
        repository.onCleared();
    }

    /**
     * Same flow as showFollowers but through postComment keyed by userId, with no null check on
     * userId; both lists end in setLikedList.
     */
    @Override
    public final void showFollowing(String userId, LoadMoreInfo info) {
        final class FollowingError extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Throwable error = (Throwable) o;
                Intrinsics.checkNotNullParameter(error, "it");
                SleepTimerCallback current = LikedPresenterImpl.this.view;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                current.showError(error);
                return Unit.INSTANCE;
            }

            public FollowingError() {
                super(1);
            }
        }
        final class FollowingLoaded extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                PagedList list = (PagedList) o;
                Intrinsics.checkNotNullParameter(list, "it");
                SleepTimerCallback current = LikedPresenterImpl.this.view;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // Reset view and follow counts before showing the list
                for (UserProfile2 profile : (ArrayList<UserProfile2>) list.getItems()) {
                    profile.setNumOfView(0);
                    profile.setNumOfFollow(0);
                }
                current.setLikedList(list);
                return Unit.INSTANCE;
            }

            public FollowingLoaded() {
                super(1);
            }
        }
        repository.postComment(userId, info, new FollowingError(), new FollowingLoaded());
    }
}
