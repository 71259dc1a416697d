/*
 * Drives a "for you" home screen. refresh loads a conversation and sends the returned list to
 * showItems, and setProfile loads unread messages for the given load-more info and sends the page
 * to showPage. Failures of either load go to showError. A NetworkMonitor built once in the
 * constructor is registered with the view's context in start and unregistered in stop, so
 * attachPresenter must run before start. pause clears the repository. The inner callbacks read the
 * view field when they run and throw an uninitialized-property exception if no view was attached.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.ContextHolder;
import app.callback2.RestoreCallback;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import app.presenter.ProfileView2;

import app.social.DuetFeedPresenter;

import app.ui.NetworkMonitor;

import app.view.ConversationView;

import presenter.callbacks.HomeForUShowLoading;
import presenter.callbacks.HomeForUStopLoading;

import java.util.ArrayList;

public final class HomeForUPresenterImpl implements ProfileView2 {

    public final ConversationView repository;
    /**
     * Created once in the constructor and reused across each start/stop pair.
     */
    public NetworkMonitor disposables;
    public RestoreCallback view;
    public boolean loading;

    public HomeForUPresenterImpl(final DuetFeedPresenter repository) {
        this.repository = repository;
        this.loading = true;
        // Both callbacks are given this presenter, so the monitor can call back into it.
        this.disposables = new NetworkMonitor(
                new HomeForUStopLoading(this), new HomeForUShowLoading(this));
    }

    @Override
    public final void attachPresenter(RestoreCallback view) {
        final RestoreCallback view1 = view;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view1, "view");
        this.view = view1;
    }

    @Override
    public final void pause() {
        // The repository is cleared on pause, while stop only unregisters the monitor.
        repository.onCleared();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        ProfileView2.LifecycleHelper.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        ProfileView2.LifecycleHelper.resume(this);
    }

    @Override
    public final void start() {
        final RestoreCallback callback = view;
        // start before attachPresenter fails here with an uninitialized-property exception.
        if (callback == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        } else {
            final Context context = callback.getContext();
            // A view without a context leaves the monitor unregistered.
            if (context != null)
                disposables.register(context);
        }
    }

    @Override
    public final void stop() {
        disposables.unregister();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        ProfileView2.LifecycleHelper.destroy(this);
    }

    @Override
    public final void refresh() {
        // The error callback is passed first and the success callback second, the order this
        // repository expects.
        repository.loadConversation(new LoadRecommendedErrorCallback(), new LoadRecommendedSuccessCallback());
    }

    @Override
    public final String getUserId() {
        // The user id is read from the repository on each call.
        return repository.getUserId();
    }

    @Override
    public final void setProfile(final LoadMoreInfo profile) {
        // The load-more info is passed through unchanged; this presenter keeps no paging state of
        // its own.
        repository.loadUnreadMessages(profile, new LoadFeedErrorCallback(), new LoadFeedSuccessCallback());
    }

    /**
     * Handles a refresh failure by showing the Throwable through the view's showError.
     */
    private final class LoadRecommendedErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        LoadRecommendedErrorCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            final Throwable throwable = (Throwable) object;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
            RestoreCallback view1 = view;
            if (view1 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            } else {
                view1.showError(throwable);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Handles refresh success by giving the returned ArrayList to showItems as is; a null list
     * fails the parameter check first.
     */
    private final class LoadRecommendedSuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        LoadRecommendedSuccessCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            ArrayList profiles = (ArrayList) object;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profiles, "it");
            RestoreCallback view1 = view;
            if (view1 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            } else {
                view1.showItems(profiles);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Handles a setProfile load failure with the same showError handler that refresh failures use.
     */
    private final class LoadFeedErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        LoadFeedErrorCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            final Throwable throwable = (Throwable) object;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
            RestoreCallback view1 = view;
            if (view1 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            } else {
                view1.showError(throwable);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Handles setProfile success by passing each page to showPage on its own, so nothing is merged
     * here.
     */
    private final class LoadFeedSuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        LoadFeedSuccessCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            final PagedList page = (PagedList) object;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "it");
            RestoreCallback view1 = view;
            if (view1 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view1.showPage(page);
            return kotlin.Unit.INSTANCE;
        }
    }
}
