/*
 * Forwards a LoginView's requests to a repository and routes each result back to that view. The
 * view must be attached through attachPresenter before start runs or any result arrives, because
 * getView throws otherwise. showRecord, saveRecord and saveRecords each pass a pair of callbacks.
 * The two no-argument success callbacks call the same view method as their error partner, but with
 * null, so the view tells success from failure by a null throwable. start registers two
 * context-bound helpers, stop unregisters them and clears the repository, and Android lifecycle
 * events go to the static RecordSaveViewLifecycle helpers.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import java.util.HashMap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import presenter.callbacks.DiscoverDuetHideLoading;
import presenter.callbacks.DiscoverDuetShowLoading;
import presenter.callbacks.DuetLoadingListener;
import app.social.RecordRequestHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.list.PageCursor;
import app.model.list.PagingList;
import app.presenter.RecordSaveView;
import app.ui.NetworkMonitor;
import app.ui.PlaylistCallbacks;
import app.view.ChatView;
import app.callback2.ContextHolder;
import app.callback2.LoginView;

public final class DiscoverDuetPresenterImpl implements RecordSaveView {
    public final ChatView repository;
    /**
     * Registered with the view's context in start and unregistered in stop, as is sessionHelper.
     */
    public NetworkMonitor pagingHelper;
    public boolean active;
    public boolean started;
    public PlaylistCallbacks sessionHelper;
    public LoginView view;

    public DiscoverDuetPresenterImpl(RecordRequestHandler repository) {
        this.active = true;
        this.repository = repository;
        this.pagingHelper = new NetworkMonitor(new DiscoverDuetShowLoading(this), new DiscoverDuetHideLoading(this));
        this.sessionHelper = new PlaylistCallbacks(new DuetLoadingListener(this));
    }

    @Override
    public final void attachPresenter(LoginView view) {
        LoginView loginView = view;
        Intrinsics.checkNotNullParameter(loginView, "view");
        this.view = loginView;
    }

    /**
     * Acts like a Kotlin lateinit read: it returns the attached view, or throws
     * UninitializedPropertyAccessException if attachPresenter was never called, so the return
     * after the throw is never reached.
     */
    private LoginView getView() {
        LoginView currentView;
        if ((currentView = this.view) != null) {
            return currentView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            return null;
        }
    }

    @Override
    public final boolean isSaved() {
        // Answers with the repository's login state.
        return this.repository.isLoggedIn();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        // The lifecycle annotations let an Android lifecycle owner call these four methods, and
        // each one only delegates to the interface's helper.
        RecordSaveView.RecordSaveViewLifecycle.create(this);
    }

    @Override
    public final void reload() {
        // Calls the repository's onCleared, the same call stop makes last.
        this.repository.onCleared();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        RecordSaveView.RecordSaveViewLifecycle.destroy(this);
    }

    @Override
    public final void showRecord(String recordId) {
        // For example, a successful history load for recordId reaches the view as
        // showNetworkError(null).
        this.repository.loadChatHistory(recordId, new OnStartEmpty(), new OnStartError());
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        RecordSaveView.RecordSaveViewLifecycle.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        RecordSaveView.RecordSaveViewLifecycle.resume(this);
    }

    @Override
    public final void saveRecord(String username) {
        this.repository.markChatRead(username, new OnSaveEmpty(), new OnSaveError());
    }

    @Override
    public final void start() {
        Context context;
        // Without a context from the view, neither helper is registered; stop still unregisters
        // both.
        if ((context =  this.getView().getContext()) == null) return;
        this.pagingHelper.register(context);
        this.sessionHelper.register(context);
        return;
    }

    @Override
    public final void stop() {
        this.pagingHelper.unregister();
        this.sessionHelper.unregister();
        // Clears the repository last, after both helpers stop listening.
        this.repository.onCleared();
        return;
    }

    @Override
    public final void saveRecords(HashMap<String, String> duetsData, PageCursor pageNumber) {
        // This repository call takes the error callback before the success callback, unlike the
        // ones in showRecord and saveRecord.
        repository.sendChatMessage(duetsData, pageNumber, new OnSearchError(), new OnSearchSuccess());
        return;
    }

    final class OnSearchError extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object o) {
            Throwable error = (Throwable)o;
            Intrinsics.checkNotNullParameter(error, "it");
            getView().showError(error);
            return Unit.INSTANCE;
        }
        OnSearchError() { super(1); }
    }

    final class OnSearchSuccess extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object o) {
            PagingList result = (PagingList)o;
            Intrinsics.checkNotNullParameter(result, "it");
            getView().showUser(result);
            return Unit.INSTANCE;
        }
        OnSearchSuccess() { super(1); }
    }

    final class OnStartEmpty extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            getView().showNetworkError(null);
            return Unit.INSTANCE;
        }
        OnStartEmpty() { super(0); }
    }

    final class OnStartError extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object o) {
            Throwable error = (Throwable)o;
            Intrinsics.checkNotNullParameter(error, "it");
            getView().showNetworkError(error);
            return Unit.INSTANCE;
        }
        OnStartError() { super(1); }
    }

    final class OnSaveEmpty extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            getView().showFailure(null);
            return Unit.INSTANCE;
        }
        OnSaveEmpty() { super(0); }
    }

    final class OnSaveError extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object o) {
            Throwable error = (Throwable)o;
            Intrinsics.checkNotNullParameter(error, "it");
            getView().showFailure(error);
            return Unit.INSTANCE;
        }
        OnSaveError() { super(1); }
    }
}
