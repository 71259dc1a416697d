/*
 * Loads one genre's detail and its pages of beats through the repository and sends each result or
 * failure to the attached LyricsCallback view. attachPresenter must run before start and before
 * any load callback fires, because every read of the view field throws
 * UninitializedPropertyAccessException while it is null. start registers a NetworkMonitor with the
 * view's context, and stop unregisters it and then calls onCleared on the repository. create,
 * destroy, pause and resume only forward to GenrePresenter.DefaultImpls.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import presenter.GenrePresenter;

import presenter.callbacks.GenreHideAction;
import presenter.callbacks.GenreShowAction;

import app.callback2.ContextHolder;
import app.callback2.LyricsCallback;

import app.social.BeatListPresenter;

import app.model2.GenreWithBeats;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import app.ui.NetworkMonitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GenrePresenterImpl implements GenrePresenter {
    /**
     * Null until attachPresenter runs; it is read at callback time, so a later attachPresenter
     * redirects the results of requests already in flight.
     */
    public LyricsCallback view;

    public final BeatListPresenter repository;

    public boolean initialized;

    /**
     * Registered in start only when the view has a context, and unregistered in stop.
     */
    public NetworkMonitor disposables;

    public GenrePresenterImpl(BeatListPresenter repository) {
        this.repository = repository;
        this.initialized = true;
        this.disposables = new NetworkMonitor(new GenreHideAction(this), new GenreShowAction(this));
    }

    @Override
    public final void attachPresenter(LyricsCallback view) {
        LyricsCallback lyricsCallback = view;
        // A null view is rejected with an exception here, so once set the field only ever holds a
        // non-null view.
        Intrinsics.checkNotNullParameter(lyricsCallback, "view");
        this.view = lyricsCallback;
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    public void create() {
        GenrePresenter.DefaultImpls.create(this);
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        GenrePresenter.DefaultImpls.destroy(this);
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    public void pause() {
        GenrePresenter.DefaultImpls.pause(this);
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    public void resume() {
        GenrePresenter.DefaultImpls.resume(this);
    }

    @Override
    public final void start() {
        LyricsCallback view = this.view;
        if (view == null) {
            // This call always throws; the throw null after it is never reached and only closes
            // the branch.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Context context = view.getContext();
        // Without a context the method returns early and the monitor stays unregistered.
        if (context == null) {
            return;
        }
        this.disposables.register(context);
    }

    @Override
    public final void stop() {
        // Unregisters first and then calls onCleared on the repository, whether or not start
        // registered the monitor.
        this.disposables.unregister();
        this.repository.onCleared();
    }

    @Override
    public final void showThread(String genreId, LoadMoreInfo loadMoreInfo) {
        // genreId and loadMoreInfo go to the repository unchecked; the error callback comes first
        // and the success callback second, and both end up on the view.
        repository.loadBeatsByGenre(genreId, loadMoreInfo, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "it");
                LyricsCallback currentView = GenrePresenterImpl.this.view;
                if (currentView != null) {
                    currentView.onError(error);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                return Unit.INSTANCE;
            }
        }, new Function1<PagedList, Unit>() {
            @Override
            public Unit invoke(PagedList beats) {
                Intrinsics.checkNotNullParameter(beats, "it");
                LyricsCallback currentView = GenrePresenterImpl.this.view;
                if (currentView != null) {
                    currentView.onBeatsLoaded(beats);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void showBanner(String genreId) {
        // Same pattern as showThread, but for the genre itself: success hands the GenreWithBeats
        // detail to onGenreLoaded. Failure goes to the same onError used for beat pages, so the
        // view cannot tell from the call which load failed.
        repository.loadGenreDetail(genreId, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "it");
                LyricsCallback currentView = GenrePresenterImpl.this.view;
                if (currentView != null) {
                    currentView.onError(error);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                return Unit.INSTANCE;
            }
        }, new Function1<GenreWithBeats, Unit>() {
            @Override
            public Unit invoke(GenreWithBeats detail) {
                Intrinsics.checkNotNullParameter(detail, "it");
                LyricsCallback currentView = GenrePresenterImpl.this.view;
                if (currentView != null) {
                    currentView.onGenreLoaded(detail);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                return Unit.INSTANCE;
            }
        });
    }
}
