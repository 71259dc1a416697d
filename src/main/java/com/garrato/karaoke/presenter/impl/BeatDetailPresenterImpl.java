package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import contract.BeatDetailView;
import app.callback2.ContextHolder;

import presenter.BeatDetailPresenter;

import app.social.BeatPresenter;

import app.ui.NetworkMonitor;

import app.view.ReportView;

import kotlin.jvm.internal.Intrinsics;

import presenter.callbacks.BeatDetailCallback;
import presenter.callbacks.BeatDetailHideLoading;
import presenter.callbacks.BeatDetailStopLoading;

/**
 * Beat detail presenter. It requests the detail on start while loaded is false, forwards bookmark
 * changes to the service and watches connectivity through a NetworkMonitor between start and stop.
 */
public final class BeatDetailPresenterImpl implements BeatDetailPresenter {
    public final ReportView service;
    public String beatId;
    public BeatDetailView view;
    public boolean loaded;
    public boolean active;
    public NetworkMonitor networkMonitor;

    public BeatDetailPresenterImpl(BeatPresenter service) {
        this.service = service;
        this.active = true;
        this.networkMonitor = new NetworkMonitor(new BeatDetailHideLoading(this), new BeatDetailStopLoading(this));
        service.listener = new BeatDetailCallback(this);
    }

    @Override
    public final void addBookmark(String userId) {
        this.service.bookmarkMedia(userId);
    }

    @Override
    public final void loadBeat(String beatId) {
        // Stores the beat id that refresh loads. It must be set before start while loaded is
        // false, or refresh throws.
        this.beatId = beatId;
    }

    @Override
    public final void removeBookmark(String userId) {
        // Removes the bookmark for the given id through the service.
        this.service.unbookmarkMedia(userId);
    }

    /**
     * Shows loading, clears any error, then requests the detail. Throws if no view is attached or
     * no beat id has been stored.
     */
    @Override
    public final void refresh() {
        BeatDetailView currentView = this.view;
        if (currentView != null) {
            currentView.showLoading(true);
            currentView = this.view;
            if (currentView != null) {
                currentView.showError(null);
                String id = this.beatId;
                if (id == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("beatId");
                    throw null;
                }
                this.service.loadBeatDetail(id);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    @Override
    public final void attachView(BeatDetailView contextHolder) {
        BeatDetailView view = contextHolder;
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void pause() {
        // Pause clears the service.
        this.service.onCleared();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void start() {
        ContextHolder holder = this.view;
        if (holder != null) {
            Context context = holder.getContext();
            // Without a context nothing is loaded and the monitor is not registered.
            if (context == null) {
                return;
            }

            if (!loaded) {
                this.refresh();
            }
            // The monitor is registered on each start, and stop unregisters it.
            networkMonitor.register(context);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void stop() {
        this.networkMonitor.unregister();
    }
}
