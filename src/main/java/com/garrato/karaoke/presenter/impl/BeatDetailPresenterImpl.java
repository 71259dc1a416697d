package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.BillingCallback;
import app.callback2.ContextHolder;

import app.presenter.LoginView;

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
public final class BeatDetailPresenterImpl implements LoginView {
    public final ReportView service;
    public String beatId;
    public BillingCallback view;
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
    public final void bookmarkMedia(String userId) {
        this.service.bookmarkMedia(userId);
    }

    @Override
    public final void showPasswordError(String beatId) {
        // Stores the beat id that showProgress loads. It must be set before start while loaded is
        // false, or showProgress throws.
        this.beatId = beatId;
    }

    @Override
    public final void showEmailError(String userId) {
        // Removes the bookmark for the given id through the service.
        this.service.unbookmarkMedia(userId);
    }

    /**
     * Shows loading, clears any error, then requests the detail. Throws if no view is attached or
     * no beat id has been stored.
     */
    @Override
    public final void showProgress() {
        BillingCallback currentView = this.view;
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
    public final void attachPresenter(BillingCallback contextHolder) {
        // The cast comes before the null check, so a holder of another type fails with
        // ClassCastException.
        BillingCallback view = (BillingCallback) contextHolder;
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        LoginView.LoginViewLifecycle.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        LoginView.LoginViewLifecycle.destroy(this);
    }

    @Override
    public final void pause() {
        // Pause clears the service instead of using the LoginView default.
        this.service.onCleared();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        LoginView.LoginViewLifecycle.resume(this);
    }

    @Override
    public final void start() {
        ContextHolder holder = this.view;
        if (holder != null) {
            Context context = holder.getContext();
            // Without a context nothing is loaded and the monitor is not registered.
            if (context == null) {
                return;
            }

            if (!loaded) {
                this.showProgress();
            }
            // The monitor is registered on each start, and stop unregisters it.
            networkMonitor.register(context);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    @Override
    public final void stop() {
        this.networkMonitor.unregister();
    }
}
