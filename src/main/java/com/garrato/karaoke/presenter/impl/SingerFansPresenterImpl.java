/*
 * Connects a singer's fans screen to FanListApiAdapter. attachPresenter stores the view.
 * setUsername and loadMoreFans start repository loads and pass Kotlin function objects that send
 * an error to showError, the creator to showCreator and a page of fans to updateSection. Every
 * callback reaches the view through getView, so the view has to be attached before any result
 * arrives. A NetworkMonitor built with show and hide callbacks of this presenter is registered
 * with the view's context on ON_START. On ON_STOP it is unregistered and the repository is
 * cleared.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.SettingsCallback;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.UserInfo2;
import app.social.FanListApiAdapter;
import app.ui.NetworkMonitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import presenter.SingerFansPresenter;
import presenter.callbacks.SingerFansHideLoading;
import presenter.callbacks.SingerFansShowLoading;

/**
 * Presenter of a singer's fans screen. setUsername and loadFans load the singer with the first page
 * of fans, loadMoreFans the next pages. After the network comes back the view is asked to load what
 * it has not loaded yet.
 */
public final class SingerFansPresenterImpl implements SingerFansPresenter {
    public final FanListApiAdapter repository;
    /**
     * Set only by attachPresenter and read through getView, which throws while it is still null.
     */
    public SettingsCallback view;
    public boolean firstLoad;
    public final NetworkMonitor networkMonitor;

    public SingerFansPresenterImpl(FanListApiAdapter repository) {
        this.repository = repository;
        this.firstLoad = true;
        // Both monitor callbacks hold this presenter. The monitor is registered in start and
        // unregistered in stop.
        this.networkMonitor = new NetworkMonitor(new SingerFansShowLoading(this), new SingerFansHideLoading(this));
    }

    @Override
    public final void attachPresenter(SettingsCallback view) {
        // A null view throws here instead of failing later inside a load callback.
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public final void setExtras(Bundle extras) {
    }

    public final SettingsCallback getView() {
        SettingsCallback view = this.view;
        if (view == null) {
            // Reached when a load result or an ON_START arrives before attachPresenter has run.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        return view;
    }

    @Override
    public final void setUsername(String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        // Each callback is a one-argument function (arity 1) returning Unit. Its argument is cast,
        // so the repository has to pass a Throwable to the first and a UserInfo2 to the second.
        final class ErrorCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Throwable error = (Throwable) o;
                Intrinsics.checkNotNullParameter(error, "it");
                SingerFansPresenterImpl.this.getView().showError(error);
                return Unit.INSTANCE;
            }

            public ErrorCallback() {
                super(1);
            }
        }
        final class CreatorCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                UserInfo2 creator = (UserInfo2) o;
                Intrinsics.checkNotNullParameter(creator, "it");
                SingerFansPresenterImpl.this.getView().showCreator(creator);
                return Unit.INSTANCE;
            }

            public CreatorCallback() {
                super(1);
            }
        }
        // The error callback comes before the success callback in the argument list.
        repository.loadCreator(username, new ErrorCallback(), new CreatorCallback());
    }

    @Override
    public final void loadFans(String username) {
        // A refresh loads the singer and the first page again.
        setUsername(username);
    }

    @Override
    public final void loadMoreFans(String username, LoadMoreInfo loadMoreInfo) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(loadMoreInfo, "loadMoreInfo");
        final class ErrorCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Throwable error = (Throwable) o;
                Intrinsics.checkNotNullParameter(error, "it");
                SingerFansPresenterImpl.this.getView().showError(error);
                return Unit.INSTANCE;
            }

            public ErrorCallback() {
                super(1);
            }
        }
        final class PageCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                PagedList page = (PagedList) o;
                Intrinsics.checkNotNullParameter(page, "it");
                SingerFansPresenterImpl.this.getView().updateSection(page);
                return Unit.INSTANCE;
            }

            public PageCallback() {
                super(1);
            }
        }
        // The presenter does not read loadMoreInfo. It only passes it on with the username.
        repository.loadFans(username, loadMoreInfo, new ErrorCallback(), new PageCallback());
    }

    @Override
    public final boolean isUsernameTaken(String username) {
        // Intrinsics.areEqual compares with equals and accepts null. A username "u1" against a
        // user id "u1" gives true, and a null username against a null user id gives true as well.
        return Intrinsics.areEqual(username, repository.getUserId());
    }

    @Override
    public final String getUserId() {
        return repository.getUserId();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void create() {
        // create, resume, pause and destroy only forward to the
        // SingerFansPresenter.AccountViewLifecycle helpers. Only start and stop do this
        // presenter's own work.
        SingerFansPresenter.AccountViewLifecycle.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void start() {
        Context context = getView().getContext();
        // Without a context the monitor stays unregistered for this start, although stop still
        // calls unregister.
        if (context == null) {
            return;
        }
        networkMonitor.register(context);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void resume() {
        SingerFansPresenter.AccountViewLifecycle.resume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void pause() {
        SingerFansPresenter.AccountViewLifecycle.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void stop() {
        // Both steps run on every ON_STOP and pair with the registration done on ON_START.
        networkMonitor.unregister();
        repository.onCleared();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
        SingerFansPresenter.AccountViewLifecycle.destroy(this);
    }
}
