/*
 * Connects a WidgetCallback view to a FullDuetInteractor that loads pages of duets for an id.
 * attachView casts and stores the view, and every callback reads it later. loadDuets sends each
 * page to showDuets and each failure to showError. As in FramesPresenterImpl, a NetworkMonitor is
 * created in the constructor, registered with the view's Context in start and unregistered in
 * stop, which also disposes the service. The lifecycle-annotated methods hand off to
 * FullDuetPresenter.LifecycleHelper.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.ContextHolder;
import app.callback2.WidgetCallback;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.presenter.FullDuetPresenter;
import app.social.FullDuetInteractorImpl;
import app.ui.NetworkMonitor;
import app.view.FullDuetInteractor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import presenter.callbacks.FullDuetLoadingOnAction;
import presenter.callbacks.FullDuetLoadingOffAction;

public final class FullDuetPresenterImpl implements FullDuetPresenter {
    /**
     * Null until attachView runs; start and both load callbacks read it and throw if it is
     * missing.
     */
    public WidgetCallback view;
    /**
     * Service used by loadDuets and disposed in stop; it is assigned once from the constructor
     * argument.
     */
    public final FullDuetInteractor duetService;
    public boolean autoRefresh;
    /**
     * Built with two callback objects that each take this presenter; start registers it and stop
     * unregisters it.
     */
    public NetworkMonitor scheduler;

    public FullDuetPresenterImpl(FullDuetInteractorImpl duetService) {
        this.duetService = duetService;
        this.autoRefresh = true;
        this.scheduler = new NetworkMonitor(new FullDuetLoadingOffAction(this), new FullDuetLoadingOnAction(this));
    }

    @Override
    public final void attachView(ContextHolder contextHolder) {
        // A holder that is not a WidgetCallback fails this cast, and a null one fails the check
        // below. The view must be attached before start or any load callback, or those throw the
        // uninitialized-property exception.
        WidgetCallback fullDuetCallback = (WidgetCallback) contextHolder;
        Intrinsics.checkNotNullParameter(fullDuetCallback, "view");
        this.view = fullDuetCallback;
    }

    @Override
    public final void loadDuets(String id, LoadMoreInfo loadMoreInfo) {
        // Load failures reach the view through showError.
        class DuetsErrorHandler extends Lambda implements Function1 {
            public DuetsErrorHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Throwable throwable = (Throwable) value;
                Intrinsics.checkNotNullParameter(throwable, "it");
                WidgetCallback fullDuetCallback = FullDuetPresenterImpl.this.view;
                if (fullDuetCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                fullDuetCallback.showError(throwable);
                return Unit.INSTANCE;
            }
        }
        // Each loaded page goes to showDuets; calling loadDuets again with a different
        // LoadMoreInfo gives another result for the same id.
        class DuetsHandler extends Lambda implements Function1 {
            public DuetsHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                PagedList pagedList = (PagedList) value;
                Intrinsics.checkNotNullParameter(pagedList, "it");
                WidgetCallback fullDuetCallback = FullDuetPresenterImpl.this.view;
                if (fullDuetCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                fullDuetCallback.showDuets(pagedList);
                return Unit.INSTANCE;
            }
        }
        // The error handler goes before the success handler, matching the feed presenter's loads.
        this.duetService.loadDuets(id, loadMoreInfo, new DuetsErrorHandler(), new DuetsHandler());
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        // The lifecycle annotations on these four methods let an observed lifecycle trigger them,
        // and each one only hands the presenter to the helper.
        FullDuetPresenter.LifecycleHelper.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        FullDuetPresenter.LifecycleHelper.destroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        FullDuetPresenter.LifecycleHelper.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        FullDuetPresenter.LifecycleHelper.resume(this);
    }

    @Override
    public final void start() {
        ContextHolder contextHolder = this.view;
        if (contextHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Context context = contextHolder.getContext();
        // Without a Context the monitor is not registered and start returns without reporting
        // anything.
        if (context == null) {
            return;
        }
        this.scheduler.register(context);
    }

    @Override
    public final void stop() {
        // The monitor is unregistered before the service is disposed. Both happen even if start
        // returned early and never registered the monitor.
        this.scheduler.unregister();
        this.duetService.dispose();
    }
}
