/*
 * Loads pages for one record id through the FanListApiAdapter and shows each page with
 * showComments, or the error with showError, on the attached ReportView. getUserId reads its value
 * from the adapter. A NetworkMonitor built with a hide action and a show action, both holding this
 * presenter, is registered with the view's Context in start and unregistered in stop.
 * attachPresenter must run before start or sendMessage. The annotated lifecycle methods delegate
 * to TitleView's default implementations.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import app.presenter.TitleView;

import presenter.callbacks.TeldaRexHideAction;
import presenter.callbacks.TeldaRexShowAction;

import app.callback2.ContextHolder;
import app.callback2.ReportView;

import app.view.ChatRoomView;

import app.social.FanListApiAdapter;

import app.ui.NetworkMonitor;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public final class TeldaRexPresenterImpl implements TitleView {

    public final ChatRoomView presenter;
    public NetworkMonitor networkMonitor;
    /**
     * Set only by attachPresenter, and read without a null check in start and in both callbacks.
     */
    public ReportView view;
    public boolean loading;

    public TeldaRexPresenterImpl(FanListApiAdapter presenter) {
        super();
        this.presenter = presenter;
        loading = true;
        // One monitor is built per presenter, and both of its actions hold this presenter. loading
        // starts true.
        networkMonitor = new NetworkMonitor(new TeldaRexHideAction(this), new TeldaRexShowAction(this));
    }

    @Override
    public String getUserId() {
        // Returns whatever the adapter holds; nothing is cached here.
        return presenter.getUserId();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        TitleView.DefaultImpls.create(this);
    }

    @Override
    public void attachPresenter(ReportView view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        TitleView.DefaultImpls.resume(this);
    }

    @Override
    public void start() {
        Context context = view.getContext();
        // When there is no Context, start returns without registering the monitor.
        if (context == null) {
            return;
        }
        networkMonitor.register(context);
    }

    @Override
    public void sendMessage(String recordId, LoadMoreInfo loadMore) {
        // Only loadMore is checked; recordId is passed on even when it is null.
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
        
        // Success path: the page must not be null and goes to showComments.
        class SuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object p1) {
                final PagedList page = (PagedList) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "it");
                view.showComments(page);
                return kotlin.Unit.INSTANCE;
            }

            SuccessCallback() {
                super(1);
            }
        }
        
        // The order is recordId, loadMore, then the Throwable callback before the page callback.
        presenter.loadTeldaRex(recordId, loadMore, new ResultCallback(), new SuccessCallback());
    }

    @Override
    public void stop() {
        networkMonitor.unregister();
        // The monitor is unregistered before the adapter is cleared. stop has no lifecycle
        // annotation, so its owner must call it.
        presenter.onCleared();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        TitleView.DefaultImpls.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        TitleView.DefaultImpls.destroy(this);
    }
}
