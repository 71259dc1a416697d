/*
 * Loads paged chart entries through the BeatListPresenter and shows each page, or the error, on
 * the attached ChannelView. A NetworkMonitor built with two actions that hold this presenter is
 * registered with the view's Context in start and unregistered in stop. attachPresenter must run
 * before start or showItem, because both use view directly. Create, resume, pause and destroy
 * carry OnLifecycleEvent annotations and delegate to ItemSelectionView's default implementations,
 * while start and stop do their own work.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import app.presenter.ItemSelectionView;

import presenter.callbacks.RecordChartLoadingOffAction;
import presenter.callbacks.RecordChartLoadingOnAction;

import app.callback2.ChannelView;
import app.callback2.ContextHolder;

import app.view.CommentView;

import app.social.BeatListPresenter;

import app.ui.NetworkMonitor;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public final class RecordChartPresenterImpl implements ItemSelectionView {

    public final CommentView presenter;
    public NetworkMonitor networkMonitor;
    /**
     * Set only by attachPresenter, and read without a null check in start and in both load
     * callbacks.
     */
    public ChannelView view;
    public boolean loading;

    public RecordChartPresenterImpl(BeatListPresenter presenter) {
        super();
        this.presenter = presenter;
        loading = true;
        // One monitor is built per presenter, and both of its actions hold this presenter. loading
        // starts true.
        networkMonitor = new NetworkMonitor(new RecordChartLoadingOffAction(this), new RecordChartLoadingOnAction(this));
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        ItemSelectionView.DefaultImpls.create(this);
    }

    @Override
    public void attachPresenter(ChannelView view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        ItemSelectionView.DefaultImpls.resume(this);
    }

    @Override
    public void start() {
        // When the view has no Context, start returns without registering the monitor.
        Context context = view.getContext();
        if (context == null) {
            return;
        }
        networkMonitor.register(context);
    }

    @Override
    public void showItem(LoadMoreInfo loadMore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        // Error path: the Throwable must not be null and is shown with showError.
        class ResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object p1) {
                Throwable throwable = (Throwable) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
                view.showError(throwable);
                return kotlin.Unit.INSTANCE;
            }

            ResultCallback() {
                super(1);
                
            }
        }
        
        // Success path: the PagedList must not be null and is shown with showPage.
        class SuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object p1) {
                final PagedList recentPage = (PagedList) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentPage, "it");
                view.showPage(recentPage);
                return kotlin.Unit.INSTANCE;
            }

            SuccessCallback() {
                super(1);
            }
        }
        
        // loadExplore takes the Throwable callback first and the page callback second.
        presenter.loadExplore(loadMore, new ResultCallback(), new SuccessCallback());
    }

    @Override
    public void stop() {
        // The monitor is unregistered before the presenter is cleared. Neither step has a
        // lifecycle annotation, so the owner must call stop.
        networkMonitor.unregister();
        presenter.onCleared();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        DefaultImpls.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        DefaultImpls.destroy(this);
    }
}
