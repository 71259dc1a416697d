/*
 * Presenter for a chart-style song list. It passes a search name to the injected loader and sends
 * each result to the view: a full load replaces the shown list, and a paged load appends to it.
 * The name lives in profileName and is set by setProfileName, or by setProfileAvatar, which also
 * starts a reload. Both load paths read profileName when called, so a name set after a request has
 * gone out does not change that request. start and stop pair up network-monitor registration, and
 * stop also clears the loader.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import presenter.callbacks.TopTrendingShowAction;
import presenter.callbacks.TopTrendingShowLoading;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import app.presenter.ProfilePresenter;

import app.social.TopTrendingLoader;

import app.ui.NetworkMonitor;

import app.view.SongSearchView;

import app.callback2.ChartView;

public final class TopTrendingPresenterImpl extends BasePresenterImpl<ChartView> implements ProfilePresenter {
    /**
     * Name passed to the loader. While it is null, both load paths use the fixed fallback name
     * instead.
     */
    public String profileName;
    public final SongSearchView songSearchView;
    public boolean loading;
    public NetworkMonitor networkMonitor;

    @Override
    public final void start() {
        super.start();
        // The context comes from the base class and may be null. In that case no network listener
        // is registered, but stop still calls unregister.
        Context context = this.context;
        if (context != null) {
            networkMonitor.register(context);
        }
    }

    public TopTrendingPresenterImpl(TopTrendingLoader topTrendingLoader) {
        songSearchView = topTrendingLoader;
        loading = true;
        // Both monitor callbacks are built around this presenter. The monitor exists from
        // construction but only listens once start has registered it with a context.
        networkMonitor = new NetworkMonitor(new TopTrendingShowLoading(this), new TopTrendingShowAction(this));
    }

    @Override
    public final String getProfileName() {
        return profileName;
    }

    /**
     * Full reload with no paging filter (null). The result replaces the shown list through
     * showPodcasts.
     */
    @Override
    public final void loadProfile() {
        SongSearchView songSearchView = this.songSearchView;
        // The name is copied into a local before the callbacks are built, so the request uses the
        // value current at call time.
        String profileName = this.profileName;
        // One-argument lambda (arity 1 passed to Lambda). It casts its argument to Throwable,
        // forwards it to the view's showError and returns Unit, as Function1 requires.
        final class ErrorCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object result) {
                Throwable error = (Throwable) result;
                TopTrendingPresenterImpl.this.getView().showError(error);
                return Unit.INSTANCE;
            }

            public ErrorCallback() {
                super(1);
            }
        }
        final class ResultCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object result) {
                // A successful full load arrives as a PagedList and goes to showPodcasts.
                PagedList pagedList = (PagedList) result;
                TopTrendingPresenterImpl.this.getView().showPodcasts(pagedList);
                return Unit.INSTANCE;
            }

            public ResultCallback() {
                super(1);
            }
        }
        // "d100" is used when no name has been set yet
        songSearchView.searchSongResults(profileName == null ? "d100" : profileName, null, new ErrorCallback(), new ResultCallback());
    }

    /**
     * Paged load. The filter is passed through and results are appended through showEpisodes rather
     * than replacing the list.
     */
    @Override
    public final void bindProfile(LoadMoreInfo filter) {
        SongSearchView songSearchView = this.songSearchView;
        String profileName = this.profileName;
        final class ErrorCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object result) {
                Throwable error = (Throwable) result;
                TopTrendingPresenterImpl.this.getView().showError(error);
                return Unit.INSTANCE;
            }

            public ErrorCallback() {
                super(1);
            }
        }
        final class ResultCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object result) {
                PagedList pagedList = (PagedList) result;
                TopTrendingPresenterImpl.this.getView().showEpisodes(pagedList);
                return Unit.INSTANCE;
            }

            public ResultCallback() {
                super(1);
            }
        }
        // Uses the same fallback name as loadProfile. The filter is forwarded unchanged and
        // decides which page is fetched.
        songSearchView.searchSongResults(profileName == null ? "d100" : profileName, filter, new ErrorCallback(), new ResultCallback());
    }

    @Override
    public final void stop() {
        networkMonitor.unregister();
        // The loader is cleared after the monitor is unregistered, so loads issued afterwards go
        // to a cleared loader.
        songSearchView.onCleared();
    }

    @Override
    public final void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    @Override
    public final void setProfileAvatar(String profileName) {
        // Unlike setProfileName, this both stores the name and starts a full reload. For example,
        // setProfileAvatar("x") searches for "x" with a null filter.
        this.profileName = profileName;
        loadProfile();
    }
}
