/*
 * Presenter for a paged topic list. showItem sends a LoadMoreInfo to the loader and routes the
 * resulting PagedList to showReviews, or a failure to showError. The view is attached through
 * attachPresenter and is used without a null check by start and by both callbacks. Lifecycle
 * events delegate to SelectionView's default implementations. start registers the network monitor
 * when the view supplies a context, and stop unregisters it and clears the loader.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import presenter.callbacks.TopicHideAction;
import presenter.callbacks.TopicLoadingOnAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import app.presenter.SelectionView;

import app.social.BeatListPresenter;

import app.ui.NetworkMonitor;

import app.view.CommentView;

import app.callback2.ContextHolder;
import app.callback2.ReviewView;

public final class TopicPresenterImpl implements SelectionView {
    /**
     * Set only by attachPresenter. It must be attached before start runs or a load completes.
     */
    public ReviewView view;
    public final CommentView beatListPresenter;
    public boolean loading;
    public NetworkMonitor networkMonitor;

    public TopicPresenterImpl(BeatListPresenter beatListPresenter) {
        this.beatListPresenter = beatListPresenter;
        loading = true;
        // The monitor is built with callbacks around this presenter but listens only after start
        // registers it.
        networkMonitor = new NetworkMonitor(new TopicHideAction(this), new TopicLoadingOnAction(this));
    }

    @Override
    public final void attachPresenter(ReviewView holder) {
        ReviewView reviewView = holder;
        view = reviewView;
    }

    @Override
    public final void showItem(LoadMoreInfo filter) {
        // One-argument lambda that casts its argument to Throwable and hands it to showError.
        final class ErrorCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object result) {
                Throwable error = (Throwable) result;
                TopicPresenterImpl.this.view.showError(error);
                return Unit.INSTANCE;
            }

            public ErrorCallback() {
                super(1);
            }
        }
        final class ResultCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object result) {
                // Each page of topics is passed to showReviews as a PagedList.
                PagedList pagedList = (PagedList) result;
                TopicPresenterImpl.this.view.showReviews(pagedList);
                return Unit.INSTANCE;
            }

            public ResultCallback() {
                super(1);
            }
        }
        // No topic id is involved here; the forwarded filter alone selects which page of topics is
        // requested.
        beatListPresenter.loadTopics(filter, new ErrorCallback(), new ResultCallback());
    }

    /**
     * Lifecycle hooks forward to SelectionView's default implementations, passing this presenter.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        SelectionView.DefaultImpls.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        SelectionView.DefaultImpls.destroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        SelectionView.DefaultImpls.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        SelectionView.DefaultImpls.resume(this);
    }

    @Override
    public final void start() {
        // A missing view throws here. A null context returns early, so no monitor is registered.
        Context context = view.getContext();
        if (context == null) {
            return;
        }
        networkMonitor.register(context);
    }

    @Override
    public final void stop() {
        networkMonitor.unregister();
        // Unregisters the monitor first, then clears the loader.
        beatListPresenter.onCleared();
    }
}
