/*
 * Loads pages of invitation history from the model into the attached view and reports login state
 * through isReady. Each callback reads the view when it runs and throws if attachPresenter has not
 * been called. start registers a network monitor with the view's Context and stop unregisters it.
 * The model is cleared only in pause.
 */
package com.garrato.karaoke.presenter.impl;


import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import presenter.callbacks.InvitationHistoryHideAction;
import presenter.callbacks.InvitationHistoryShowAction;

import app.view.PlaylistView2;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import app.ui.NetworkMonitor;

import app.presenter.InvitationHistoryPresenter;

import app.social.InvitationDelegate;

import app.callback2.ContextHolder;
import app.callback2.ImageCallback;

public final class InvitationHistoryPresenterImpl implements InvitationHistoryPresenter {
    public boolean enabled;
    /**
     * Built with a hide action and a show action that both hold this presenter; registered in
     * start and unregistered in stop.
     */
    public NetworkMonitor loader;
    public final PlaylistView2 model;
    /**
     * Null until attachPresenter runs; read at delivery time by each callback.
     */
    public ImageCallback view;

    public InvitationHistoryPresenterImpl(InvitationDelegate invitationDelegate) {
        this.model = invitationDelegate;
        this.enabled = true;
        this.loader = new NetworkMonitor(new InvitationHistoryHideAction(this), new InvitationHistoryShowAction(this));
    }

    @Override
    public final void attachPresenter(ImageCallback contextHolder) {
        ImageCallback imageCallback = contextHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageCallback, "view");
        this.view = imageCallback;
    }

    /**
     * The value is the model's login state, not the enabled field.
     */
    @Override
    public final boolean isReady() {
        return this.model.isLoggedIn();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        InvitationHistoryPresenter.FilterViewHooks.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        InvitationHistoryPresenter.FilterViewHooks.destroy(this);
    }

    @Override
    public final void pause() {
        this.model.onCleared();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        InvitationHistoryPresenter.FilterViewHooks.resume(this);
    }

    @Override
    public final void registerCallback(LoadMoreInfo loadMoreInfo) {
        final class OnHistoryError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            OnHistoryError() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
                ImageCallback imageCallback = InvitationHistoryPresenterImpl.this.view;
                if (imageCallback == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                imageCallback.onError(error);
                return kotlin.Unit.INSTANCE;
            }
        }
        final class OnHistoryLoaded extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            OnHistoryLoaded() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                PagedList pagedList = (PagedList) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagedList, "it");
                ImageCallback imageCallback = InvitationHistoryPresenterImpl.this.view;
                if (imageCallback == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                imageCallback.onHistoryLoaded(pagedList);
                return kotlin.Unit.INSTANCE;
            }
        }
        this.model.loadPlaylistSongs(loadMoreInfo, new OnHistoryError(), new OnHistoryLoaded());
    }

    @Override
    public final void start() {
        ImageCallback imageCallback = this.view;
        if (imageCallback == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Context context = imageCallback.getContext();
        if (context == null) {
            return;
        }
        this.loader.register(context);
    }

    @Override
    public final void stop() {
        this.loader.unregister();
    }
}
