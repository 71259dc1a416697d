/*
 * Loads paged record lists through BeatListPresenter.loadExplore. Each page goes to the attached
 * ReaderCallback through onSectionLoaded, and each error through onError. A NetworkMonitor built
 * with a hide-loading action and a show-loading action, both holding this presenter, is registered
 * with the view's Context in start and unregistered in stop. attachPresenter must come before
 * start and showDetail, since both read view directly. The annotated lifecycle methods delegate to
 * LoginView2's default implementations.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import app.presenter.LoginView2;

import presenter.callbacks.RecordListHideLoadingAction;
import presenter.callbacks.RecordListShowLoadingAction;

import app.callback2.ContextHolder;

import app.callback2.ReaderCallback;

import app.view.CommentView;

import app.social.BeatListPresenter;

import app.ui.NetworkMonitor;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public final class RecordListPresenterImpl implements LoginView2 {

    public final CommentView presenter;
    public NetworkMonitor networkMonitor;
    /**
     * Null until attachPresenter. start and both callbacks read it without a null check.
     */
    public ReaderCallback view;
    public boolean loadingShown;

    public RecordListPresenterImpl(BeatListPresenter presenter) {
        super();
        this.presenter = presenter;
        loadingShown = true;
        // One monitor is built per presenter, and both of its actions hold this presenter. loadingShown
        // starts true.
        networkMonitor = new NetworkMonitor(new RecordListHideLoadingAction(this), new RecordListShowLoadingAction(this));
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        LoginView2.DefaultImpls.create(this);
    }

    @Override
    public void attachPresenter(ReaderCallback view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        LoginView2.DefaultImpls.resume(this);
    }

    @Override
    public void start() {
        // With no Context, start returns and the monitor stays unregistered.
        Context context = view.getContext();
        if (context == null) {
            return;
        }
        networkMonitor.register(context);
    }

    @Override
    public void showDetail(LoadMoreInfo loadMore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        
        // Error path: the Throwable must not be null and goes to onError.
        class ResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object p1) {
                Throwable throwable = (Throwable) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
                view.onError(throwable);
                return kotlin.Unit.INSTANCE;
            }

            ResultCallback() {
                super(1);
                
            }
        }
        
        // Success path: the page must not be null and goes to onSectionLoaded.
        class SuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object p1) {
                final PagedList favPage = (PagedList) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favPage, "it");
                view.onSectionLoaded(favPage);
                return kotlin.Unit.INSTANCE;
            }

            SuccessCallback() {
                super(1);
            }
        }
        
        // The Throwable callback goes first and the page callback second, matching loadExplore's
        // order.
        presenter.loadExplore(loadMore, new ResultCallback(), new SuccessCallback());
    }

    @Override
    public void stop() {
        // The monitor is unregistered first, then the presenter is cleared. stop has no lifecycle
        // annotation, so its owner must call it.
        networkMonitor.unregister();
        presenter.onCleared();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        LoginView2.DefaultImpls.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        LoginView2.DefaultImpls.destroy(this);
    }
}
