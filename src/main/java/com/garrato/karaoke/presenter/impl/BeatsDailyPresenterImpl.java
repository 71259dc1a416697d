/*
 * A presenter for the daily beats list. refresh loads the whole BeatCollection, and addItem loads
 * one more page from a LoadMoreInfo. Each request passes the repository an error function and a
 * result function, both of which forward to the attached view and throw if none is attached when
 * they run. start registers a NetworkMonitor with the view's context, and stop unregisters it and
 * clears the repository; the other lifecycle events go to the ArtistViewLifecycle helpers.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.ContextHolder;
import app.callback2.UpdateCallback;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import app.model2.BeatCollection;

import app.presenter.ArtistView;

import app.social.BeatListPresenter;

import app.ui.NetworkMonitor;

import app.view.CommentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import presenter.callbacks.BeatsDailyHideAction;
import presenter.callbacks.BeatsDailyShowAction;

public final class BeatsDailyPresenterImpl implements ArtistView {
    public final CommentView repository;
    public UpdateCallback view;
    public boolean loading;
    public NetworkMonitor networkMonitor;

    public BeatsDailyPresenterImpl(BeatListPresenter beatListRepo) {
        this.repository = beatListRepo;
        // Starts out true.
        this.loading = true;
        this.networkMonitor = new NetworkMonitor(new BeatsDailyHideAction(this), new BeatsDailyShowAction(this));
    }

    @Override
    public final void addItem(LoadMoreInfo loadMoreInfo) {
        // A one-argument Kotlin function (arity passed to super) that forwards the failure to
        // onLoadFailed; the view is checked when the callback runs, not when the request is made.
        final class ErrorHandler2 extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                Intrinsics.checkNotNullParameter(throwable, "it");
                UpdateCallback updateView = BeatsDailyPresenterImpl.this.view;
                if (updateView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                updateView.onLoadFailed(throwable);
                return Unit.INSTANCE;
            }

            public ErrorHandler2() {
                super(1);
            }
        }
        // Passes the next page to onMoreBeatsLoaded, with the same view rule as the failure callback.
        final class ResultHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                PagedList page = (PagedList) o;
                Intrinsics.checkNotNullParameter(page, "it");
                UpdateCallback updateView = BeatsDailyPresenterImpl.this.view;
                if (updateView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                updateView.onMoreBeatsLoaded(page);
                return Unit.INSTANCE;
            }

            public ResultHandler() {
                super(1);
            }
        }
        // The error function goes first and the result function second.
        repository.loadBeatsDailyMore(loadMoreInfo, new ErrorHandler2(), new ResultHandler());
    }

    @Override
    public final void attachPresenter(UpdateCallback contextHolder) {
        UpdateCallback updateView = contextHolder;
        Intrinsics.checkNotNullParameter(updateView, "view");
        this.view = updateView;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        ArtistView.ArtistViewLifecycle.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        ArtistView.ArtistViewLifecycle.destroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        ArtistView.ArtistViewLifecycle.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        ArtistView.ArtistViewLifecycle.resume(this);
    }

    @Override
    public final void refresh() {
        // Handles a refresh failure the same way ErrorHandler2 handles a page failure.
        final class ErrorHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                Intrinsics.checkNotNullParameter(throwable, "it");
                UpdateCallback updateView = BeatsDailyPresenterImpl.this.view;
                if (updateView != null) {
                    updateView.onLoadFailed(throwable);
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            }

            public ErrorHandler() {
                super(1);
            }
        }

        // Delivers the whole BeatCollection to onBeatsDailyLoaded, whereas loadMore delivers a single page
        // to onMoreBeatsLoaded.
        final class ListHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                BeatCollection collection = (BeatCollection) o;
                Intrinsics.checkNotNullParameter(collection, "it");
                UpdateCallback updateView = BeatsDailyPresenterImpl.this.view;
                if (updateView != null) {
                    updateView.onBeatsDailyLoaded(collection);
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            }

            public ListHandler() {
                super(1);
            }
        }

        // Argument order as in addItem: error first, then result.
        this.repository.loadBeatsDaily(new ErrorHandler(), new ListHandler());
    }

    @Override
    public final void start() {
        // start only registers the monitor and loads nothing itself; it throws if no view is
        // attached.
        ContextHolder holder = this.view;
        if (holder != null) {
            Context context = holder.getContext();
            if (context == null) {
                return;
            }

            this.networkMonitor.register(context);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    @Override
    public final void stop() {
        // The monitor is unregistered before the repository is cleared.
        this.networkMonitor.unregister();
        this.repository.onCleared();
    }
}
