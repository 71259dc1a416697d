/*
 * Manages the blocked comments on records. setCallback loads a page of blocked comments and
 * showToast unblocks one record's comment; both report to the attached ProfileView. A
 * NetworkMonitor holding two actions built with this presenter is registered in start and
 * unregistered in stop. Unlike the list presenters, this class clears its DownloadView in pause
 * instead of stop. Only create, resume and destroy carry OnLifecycleEvent annotations.
 * attachPresenter must run before start, setCallback or showToast, because each of them uses view.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import app.presenter.AccountView;

import presenter.callbacks.RecordCommentOffAction;
import presenter.callbacks.RecordCommentShowAction;

import app.callback2.ContextHolder;
import app.callback2.ProfileView;

import app.social.CommentBlockPresenter;

import app.view.DownloadView;

import app.ui.NetworkMonitor;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public final class RecordCommentManagementPresenterImpl implements AccountView {

    public final DownloadView presenter;
    /**
     * Set only by attachPresenter, and used without a null check by start and by every callback.
     */
    public ProfileView view;
    public NetworkMonitor networkMonitor;
    /**
     * Set to true in the constructor before the monitor's actions are built with this presenter.
     */
    public boolean active;

    public RecordCommentManagementPresenterImpl(CommentBlockPresenter presenter) {
        super();
        this.presenter = presenter;
        active = true;
        networkMonitor = new NetworkMonitor(new RecordCommentOffAction(this), new RecordCommentShowAction(this));
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        AccountView.DefaultImpls.create(this);
    }

    @Override
    public void attachPresenter(ProfileView view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        DefaultImpls.resume(this);
    }

    @Override
    public void start() {
        // When the view has no Context, start returns and the monitor stays unregistered.
        Context context = view.getContext();
        if (context == null) {
            return;
        }
        networkMonitor.register(context);
    }

    @Override
    public void setCallback(LoadMoreInfo loadMore) {
        
        // Called when loading the blocked comments fails; the error goes to showError.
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
        
        // Receives the loaded page, which must not be null, and passes it to showProfile.
        class SuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object p1) {
                final PagedList commentPage = (PagedList) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commentPage, "it");
                view.showProfile(commentPage);
                return kotlin.Unit.INSTANCE;
            }

            SuccessCallback() {
                super(1);
            }
        }
        
        // loadBlockedComments takes the Throwable callback first and the page callback second.
        presenter.loadBlockedComments(loadMore, new ResultCallback(), new SuccessCallback());
    }

    @Override
    public void showToast(String recordId) {
        // A null recordId throws here, before any request is made.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordId, "recordId");
        final DownloadView downloadView = this.presenter;
        
        // Failure of the unblock: showFailure gets the recordId and the Throwable.
        class ListCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object p1) {
                final Throwable throwable = (Throwable) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
                view.showFailure(recordId, throwable);
                return kotlin.Unit.INSTANCE;
            }
            
            ListCallback() {
                super(1);
            }
        }
        
        // Takes no argument and also calls showFailure, but with a null Throwable. The view
        // receives both outcomes through the same method and must tell them apart by that null.
        class ErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public final Object invoke() {
                view.showFailure(recordId, null);
                return kotlin.Unit.INSTANCE;
            }
    
            ErrorCallback() {
                super(0);
            }
        }
        
        // unblockRecordComment gets the no-argument callback first and the Throwable callback second.
        downloadView.unblockRecordComment(recordId, new ErrorCallback(), new ListCallback());
    }

    @Override
    public void pause() {
        // The DownloadView is cleared on pause, which has no lifecycle annotation here, so its
        // owner must call it.
        presenter.onCleared();
    }

    @Override
    public void stop() {
        // stop only unregisters the monitor and leaves the DownloadView as it is.
        networkMonitor.unregister();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        DefaultImpls.destroy(this);
    }
}
