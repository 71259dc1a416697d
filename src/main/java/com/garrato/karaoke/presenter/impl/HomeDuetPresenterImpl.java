/*
 * Drives a duet home screen. openArtist loads a page of messages for the given load-more info, and
 * closeDialog runs markRead; each result or error is forwarded to the attached view. A
 * NetworkMonitor built once in the constructor is registered with the view's context in start and
 * unregistered in stop, so attachPresenter must come before start. pause clears the repository.
 * Each inner callback reads the view field and throws an uninitialized-property exception if
 * attachPresenter was never called.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.ContextHolder;
import app.callback2.DownloadCallback;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import app.presenter.FollowView;

import app.social.DuetFeedPresenter;

import app.ui.NetworkMonitor;

import app.view.ConversationView;

import presenter.callbacks.HomeDuetHideLoading;
import presenter.callbacks.HomeDuetShowLoading;

import java.util.ArrayList;

public final class HomeDuetPresenterImpl implements FollowView {

    public final ConversationView repository;
    /**
     * Created once in the constructor and reused for every start/stop pair rather than rebuilt.
     */
    public NetworkMonitor disposables;
    public DownloadCallback view;
    public boolean enabled;

    public HomeDuetPresenterImpl(DuetFeedPresenter repository) {
        this.repository = repository;
        this.enabled = true;
        // Both callbacks are given this presenter, so they can act on it when the monitor invokes
        // them.
        this.disposables = new NetworkMonitor(
                new HomeDuetHideLoading(this), new HomeDuetShowLoading(this));
    }

    @Override
    public final void attachPresenter(DownloadCallback view) {
        DownloadCallback view1 = view;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view1, "view");
        this.view = view1;
    }

    @Override
    public final void pause() {
        // Only pause clears the repository; stop only unregisters the monitor.
        repository.onCleared();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        FollowView.FollowViewLifecycle.resume(this);
    }

    @Override
    public final void closeDialog() {
        // This repository takes the error callback first and the success callback second, the
        // opposite order to the repository in GroupsPresenterImpl.
        repository.markRead(new LoadSavedErrorCallback(), new LoadSavedSuccessCallback());
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        FollowView.FollowViewLifecycle.create(this);
    }

    @Override
    public final void start() {
        DownloadCallback callback = view;
        // Calling start before attachPresenter ends here with an uninitialized-property exception.
        if (callback == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        } else {
            Context context = callback.getContext();
            // When the view has no context, registration is skipped.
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
        FollowView.FollowViewLifecycle.destroy(this);
    }

    @Override
    public final String getUserId() {
        // The user id comes straight from the repository each time; nothing is cached here.
        return repository.getUserId();
    }

    @Override
    public final void openArtist(LoadMoreInfo profile) {
        // The loaded page is passed on as is; no earlier page is kept or merged in this presenter.
        repository.loadMessages(profile, new LoadHomeErrorCallback(),
                new LoadHomeSuccessCallback());
    }

    /**
     * Handles a markRead failure with the same onError handler that loadMessages failures use.
     */
    private final class LoadSavedErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        LoadSavedErrorCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            final Throwable throwable = (Throwable) object;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
            DownloadCallback view1 = view;
            if (view1 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            } else {
                view1.onError(throwable);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Handles markRead success by passing the returned ArrayList to onListsDownloaded unchanged. A
     * null list fails the checkNotNullParameter check before the view is touched.
     */
    private final class LoadSavedSuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        LoadSavedSuccessCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            ArrayList profiles = (ArrayList) object;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profiles, "it");
            DownloadCallback view1 = view;
            if (view1 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            } else {
                view1.onListsDownloaded(profiles);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Handles a loadMessages failure by passing the Throwable to the view's onError.
     */
    private final class LoadHomeErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        LoadHomeErrorCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            final Throwable throwable = (Throwable) object;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
            DownloadCallback view1 = view;
            if (view1 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            } else {
                view1.onError(throwable);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Handles loadMessages success by passing each page to onListLoaded on its own, so any joining
     * of pages is left to the view.
     */
    private final class LoadHomeSuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        LoadHomeSuccessCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            final PagedList page = (PagedList) object;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "it");
            DownloadCallback view1 = view;
            if (view1 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view1.onListLoaded(page);
            return kotlin.Unit.INSTANCE;
        }
    }
}
