/*
 * Loads pages of genres through the repository and hands each result or failure to the view that
 * getView from BasePresenterImpl returns. start runs the base start first, then registers a
 * NetworkMonitor against the inherited context when there is one. stop unregisters that monitor
 * and then calls onCleared on the repository.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.presenter.ReportView;
import app.callback2.StorageCallback;
import app.social.BeatListPresenter;
import app.ui.NetworkMonitor;

import presenter.callbacks.GenreListOnAction;
import presenter.callbacks.GenreListFirstLoadAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GenreListPresenterImpl extends BasePresenterImpl<StorageCallback> implements ReportView {

    public final BeatListPresenter repository;

    public boolean loaded;

    public NetworkMonitor disposables;

    public GenreListPresenterImpl(BeatListPresenter repository) {
        this.repository = repository;
        this.loaded = true;
        // Both monitor callbacks are given this presenter, so they can reach it while the monitor
        // is registered.
        this.disposables = new NetworkMonitor(new GenreListOnAction(this), new GenreListFirstLoadAction(this));
    }

    @Override
    public final void submitReport(LoadMoreInfo loadMore) {

        // Failure is the first callback and success the second; each calls getView when it fires,
        // not when the request is made.
        repository.loadGenres(loadMore, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "it");
                GenreListPresenterImpl.this.getView().onLoadFailed(error);
                return Unit.INSTANCE;
            }
        }, new Function1<PagedList, Unit>() {
            @Override
            public Unit invoke(PagedList genres) {
                Intrinsics.checkNotNullParameter(genres, "it");
                GenreListPresenterImpl.this.getView().onGenresLoaded(genres);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void start() {
        super.start();
        // The context comes from the base class; when it is null the monitor stays unregistered
        // and start still returns normally.
        Context context = this.context;
        if (context != null) {
            this.disposables.register(context);
        }
    }

    @Override
    public final void stop() {
        this.disposables.unregister();
        this.repository.onCleared();
    }
}
