/*
 * Fetches pages of interacted beats from a model and hands each page, or the failure, to the
 * attached view. The view must be attached before start or before any page arrives, because each
 * step reads the view field and throws while it is null. start registers a network monitor with
 * the view's Context, and stop unregisters it and clears the model. The lifecycle hooks forward to
 * a shared dispatcher.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import presenter.callbacks.InteractedBeatsLoadingOffAction;
import presenter.callbacks.InteractedBeatsLoadingOnAction;

import app.view.CommentView;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import app.ui.NetworkMonitor;

import app.presenter.HandlerLifecycle;

import app.social.BeatListPresenter;

import app.callback2.ContextHolder;
import app.callback2.MetadataCallback;

public final class InteractedBeatsPresenterImpl implements HandlerLifecycle {
    public boolean enabled;
    /**
     * Built with loading-off and loading-on actions that both hold this presenter; registered in
     * start and unregistered in stop.
     */
    public NetworkMonitor loader;
    public final CommentView model;
    /**
     * Null until attachPresenter runs; each callback reads it at delivery time.
     */
    public MetadataCallback view;

    public InteractedBeatsPresenterImpl(BeatListPresenter beatListPresenter) {
        this.model = beatListPresenter;
        this.enabled = true;
        this.loader = new NetworkMonitor(new InteractedBeatsLoadingOffAction(this), new InteractedBeatsLoadingOnAction(this));
    }

    @Override
    public final void attachPresenter(MetadataCallback contextHolder) {
        MetadataCallback metadataCallback = contextHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metadataCallback, "view");
        this.view = metadataCallback;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        HandlerLifecycle.LifecycleDispatcher.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        HandlerLifecycle.LifecycleDispatcher.destroy(this);
    }

    @Override
    public final void attachHandler(LoadMoreInfo loadMoreInfo) {
        final class OnBeatsError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            OnBeatsError() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
                MetadataCallback metadataCallback = InteractedBeatsPresenterImpl.this.view;
                if (metadataCallback == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                metadataCallback.showError(error);
                return kotlin.Unit.INSTANCE;
            }
        }
        final class OnBeatsLoaded extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            OnBeatsLoaded() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                PagedList pagedList = (PagedList) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagedList, "it");
                MetadataCallback metadataCallback = InteractedBeatsPresenterImpl.this.view;
                if (metadataCallback == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                metadataCallback.showBeats(pagedList);
                return kotlin.Unit.INSTANCE;
            }
        }
        this.model.loadInteractedBeats(loadMoreInfo, new OnBeatsError(), new OnBeatsLoaded());
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        HandlerLifecycle.LifecycleDispatcher.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        HandlerLifecycle.LifecycleDispatcher.resume(this);
    }

    @Override
    public final void start() {
        MetadataCallback metadataCallback = this.view;
        if (metadataCallback == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Context context = metadataCallback.getContext();
        if (context == null) {
            return;
        }
        this.loader.register(context);
    }

    @Override
    public final void stop() {
        this.loader.unregister();
        this.model.onCleared();
    }
}
