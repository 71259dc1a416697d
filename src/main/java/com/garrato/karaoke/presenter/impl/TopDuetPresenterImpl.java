/*
 * Loads a paged list of duets for a type string, starting as "d100", through
 * repository.searchSongs, and shows each page with showDuets. resetPassword fetches the first page
 * by passing a null LoadMoreInfo, and applySort fetches the page its argument describes. Errors on
 * the first page reach showLoadError with the Throwable, while errors on later pages only call
 * onLoadMoreFailed. setBio changes the type and reloads, and setEmail changes it without
 * reloading.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import presenter.callbacks.TopDuetFlagReset;
import presenter.callbacks.TopDuetFlagSet;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ui.NetworkMonitor;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.presenter.BioView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.SearchView2;
import app.social.TopDuetLoader;
import app.callback2.FavoriteView;

public final class TopDuetPresenterImpl extends BasePresenterImpl<FavoriteView> implements BioView {
    public final SearchView2 repository;
    public String type;
    public boolean hasMore;
    public NetworkMonitor networkMonitor;

    @Override
    public final void start() {
        // The monitor is registered only when BasePresenterImpl holds a context. stop unregisters
        // it either way.
        Context context = this.context;
        if (context != null) {
            networkMonitor.register(context);
        }
    }

    public TopDuetPresenterImpl(TopDuetLoader topDuetLoader) {
        repository = topDuetLoader;
        type = "d100";
        hasMore = true;
        networkMonitor = new NetworkMonitor(new TopDuetFlagReset(this), new TopDuetFlagSet(this));
    }

    @Override
    public final void setBio(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        resetPassword();
    }

    @Override
    public final void resetPassword() {
        final class LoadErrorCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Throwable error = (Throwable) o;
                Intrinsics.checkNotNullParameter(error, "it");
                TopDuetPresenterImpl.this.getView().showLoadError(error);
                return Unit.INSTANCE;
            }

            public LoadErrorCallback() {
                super(1);
            }
        }
        final class LoadResultCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                PagedList duets = (PagedList) o;
                Intrinsics.checkNotNullParameter(duets, "it");
                TopDuetPresenterImpl.this.getView().showDuets(duets);
                return Unit.INSTANCE;
            }

            public LoadResultCallback() {
                super(1);
            }
        }
        // A null LoadMoreInfo marks a first-page request, in contrast with applySort, which passes
        // its argument through.
        repository.searchSongs(type, null, new LoadErrorCallback(), new LoadResultCallback());
    }

    @Override
    public final String getDisplayName() {
        return type;
    }

    @Override
    public final String getUserId() {
        return repository.getUserId();
    }

    @Override
    public final void applySort(LoadMoreInfo loadMoreInfo) {
        final class LoadMoreErrorCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((Throwable) o, "it");
                // The Throwable is only null-checked and then dropped. The view learns just that
                // loading more failed.
                TopDuetPresenterImpl.this.getView().onLoadMoreFailed();
                return Unit.INSTANCE;
            }

            public LoadMoreErrorCallback() {
                super(1);
            }
        }
        final class LoadMoreResultCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                PagedList duets = (PagedList) o;
                Intrinsics.checkNotNullParameter(duets, "it");
                TopDuetPresenterImpl.this.getView().showDuets(duets);
                return Unit.INSTANCE;
            }

            public LoadMoreResultCallback() {
                super(1);
            }
        }
        repository.searchSongs(type, loadMoreInfo, new LoadMoreErrorCallback(), new LoadMoreResultCallback());
    }

    @Override
    public final void setEmail(String type) {
        this.type = type;
    }

    @Override
    public final void stop() {
        // The monitor is unregistered before the repository is cleared.
        networkMonitor.unregister();
        repository.onCleared();
    }
}
