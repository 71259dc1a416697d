/*
 * Loads an event list for a view it holds itself rather than through a base presenter.
 * attachPresenter stores the view, clearSearch asks the repository for events, and the callbacks
 * send either the list to showSections or the error to onLoadError. start registers a
 * NetworkMonitor with the view's context, and stop unregisters it and clears the repository. The
 * lifecycle hooks are bound to androidx lifecycle events and delegate to
 * SearchView.SearchViewLifecycle helpers. attachPresenter must run before start and before any
 * load result arrives, since both read the view and throw UninitializedPropertyAccessException
 * while it is unset.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import app.callback2.ContextHolder;
import app.callback2.ExportCallback;
import app.presenter.SearchView;
import app.social.BeatListPresenter;
import app.ui.NetworkMonitor;
import app.view.CommentView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import presenter.callbacks.EventListHideLoadingAction;
import presenter.callbacks.EventListShowLoadingAction;

public final class EventListPresenterImpl implements SearchView {
    public final CommentView repository;
    public boolean autoLoad;
    /**
     * Set only by attachPresenter and null until then.
     */
    public ExportCallback view;
    public NetworkMonitor paginator;

    public EventListPresenterImpl(BeatListPresenter beatListPresenter) {
        this.repository = beatListPresenter;
        this.autoLoad = true;
        // The monitor is built once, with two actions that hold this presenter.
        this.paginator = new NetworkMonitor(new EventListHideLoadingAction(this), new EventListShowLoadingAction(this));
    }

    @Override
    public final void attachPresenter(ExportCallback contextHolder) {
        ExportCallback view = contextHolder;

        Intrinsics.checkNotNullParameter(view, "view");
        // A second call replaces the stored view; callbacks still in flight then report to the new
        // view, because they read the field when they fire.
        this.view = view;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    @Override
    public void create() {
        // Bound to ON_CREATE; the work is done by the SearchViewLifecycle helper, which receives
        // this presenter.
        SearchView.SearchViewLifecycle.create(this);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    @Override
    public void destroy() {
        SearchView.SearchViewLifecycle.destroy(this);
    }

    @Override
    public final void clearSearch() {
        final class ErrorCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                // The view is read when the error arrives and must be attached by then.
                ExportCallback view = EventListPresenterImpl.this.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.onLoadError(e);
                return Unit.INSTANCE;
            }

            public ErrorCallback() {
                super(1);
            }
        }

        final class ListCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                ArrayList list = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                ExportCallback view = EventListPresenterImpl.this.view;
                if (view != null) {
                    view.showSections(list);
                    return Unit.INSTANCE;
                }

                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }

            public ListCallback() {
                super(1);
            }
        }
        // The error callback goes first and the list callback second; reversing them would feed a
        // Throwable into the ArrayList cast.
        this.repository.loadEvents(new ErrorCallback(), new ListCallback());
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    @Override
    public void pause() {
        SearchView.SearchViewLifecycle.pause(this);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    @Override
    public void resume() {
        SearchView.SearchViewLifecycle.resume(this);
    }

    @Override
    public final void start() {
        ExportCallback view = this.view;
        Context context;

        if (view != null) {
            context = view.getContext();
            // With no context, start returns without registering the monitor.
            if (context == null) {
                return;
            }

            this.paginator.register(context);
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    @Override
    public final void stop() {
        // The monitor is unregistered first, then the repository is cleared.
        this.paginator.unregister();
        this.repository.onCleared();
    }
}
