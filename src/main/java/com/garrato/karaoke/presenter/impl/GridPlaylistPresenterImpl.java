/*
 * Drives one playlist screen: it loads the Playlist itself and pages of its records, requests
 * record downloads, and bookmarks or unbookmarks records, reporting each outcome to the attached
 * ChooserCallback view. The required order is attachPresenter, then showStatus to set the playlist
 * id and type, before showSettings or clearSettings, which throw when the id is null. Every
 * callback reads the view field when it fires and throws UninitializedPropertyAccessException if
 * no view was attached. start registers a NetworkMonitor with the view's context, and stop
 * unregisters it and clears the repository. The other lifecycle methods forward to
 * SettingsView5.DefaultImpls.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.presenter.SettingsView5;

import presenter.callbacks.GridPlaylistHideLoading;
import presenter.callbacks.GridPlaylistShowLoading;

import app.callback2.ChooserCallback;
import app.callback2.ContextHolder;

import app.social.GridPlaylistDelegate;

import app.model2.Playlist;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import app.ui.NetworkMonitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GridPlaylistPresenterImpl implements SettingsView5 {

    /**
     * Null until attachPresenter runs; it is read at callback time, so results of earlier requests
     * go to whichever view is attached when they arrive.
     */
    public ChooserCallback view;

    public final GridPlaylistDelegate repository;

    public boolean initialized;

    /**
     * Registered in start only when the view has a context; unregistered in stop.
     */
    public NetworkMonitor disposables;

    /**
     * Set only by showStatus; it must be non-null before showSettings or clearSettings.
     */
    public String playlistId;

    /**
     * May be null; it is passed through to both loads unchecked.
     */
    public String playlistType;

    public GridPlaylistPresenterImpl(GridPlaylistDelegate repository) {
        this.repository = repository;
        this.initialized = true;
        // Both monitor callbacks receive this presenter.
        this.disposables = new NetworkMonitor(new GridPlaylistHideLoading(this), new GridPlaylistShowLoading(this));
    }


    @Override
    public final void requestDownload(final String recordId) {
        // Success and failure both report through onDownloadRequestResult. A null throwable marks
        // success, so the view must branch on it.
        this.repository.requestDownload(recordId, new Function0<Unit>() {

            @Override
            public Unit invoke() {
                ChooserCallback currentView = GridPlaylistPresenterImpl.this.view;
                if (currentView != null) {
                    currentView.onDownloadRequestResult(recordId, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                return Unit.INSTANCE;
            }
        }, new Function1<Throwable, Unit>() {

            @Override
            public Unit invoke(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ChooserCallback currentView = GridPlaylistPresenterImpl.this.view;
                if (currentView != null) {
                    // On failure the same method gets the throwable, which the check above
                    // guarantees is non-null.
                    currentView.onDownloadRequestResult(recordId, it);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void setOption(final String recordId, final boolean state) {
        GridPlaylistDelegate gridPlaylistDelegate = this.repository;
        if (state) {
            gridPlaylistDelegate.bookmarkRecord(recordId, new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    ChooserCallback currentView = GridPlaylistPresenterImpl.this.view;
                    if (currentView != null) {
                        // A null error marks success, as in requestDownload.
                        currentView.onBookmarkResult(recordId, null, state);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    return Unit.INSTANCE;
                }
            }, new Function1<Throwable, Unit>() {

                @Override
                public Unit invoke(Throwable it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ChooserCallback currentView = GridPlaylistPresenterImpl.this.view;
                    if (currentView != null) {
                        currentView.onBookmarkResult(recordId, it, state);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    return Unit.INSTANCE;
                }
            });
        } else {
            // Uses the same callbacks as the bookmark branch; only the repository call differs.
            gridPlaylistDelegate.unbookmarkRecord(recordId, new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    ChooserCallback currentView = GridPlaylistPresenterImpl.this.view;
                    if (currentView != null) {
                        currentView.onBookmarkResult(recordId, null, state);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    return Unit.INSTANCE;
                }
            }, new Function1<Throwable, Unit>() {

                @Override
                public Unit invoke(Throwable it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ChooserCallback currentView = GridPlaylistPresenterImpl.this.view;
                    if (currentView != null) {
                        currentView.onBookmarkResult(recordId, it, state);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public final void attachPresenter(ChooserCallback view) {
        ChooserCallback chooserCallback = view;
        // A null view is rejected here, so once set the field never holds null.
        Intrinsics.checkNotNullParameter(chooserCallback, "view");
        this.view = chooserCallback;
    }

    /**
     * Only these four lifecycle methods carry OnLifecycleEvent annotations in this class; start
     * and stop do not.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        SettingsView5.DefaultImpls.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        SettingsView5.DefaultImpls.destroy(this);
    }

    @Override
    public final String getUserId() {
        // Read straight from the repository; this presenter keeps no user state.
        return this.repository.getUserId();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        SettingsView5.DefaultImpls.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        SettingsView5.DefaultImpls.resume(this);
    }

    @Override
    public final void start() {
        // Throws when no view is attached; when the view has no context it returns without
        // registering the monitor.
        ChooserCallback v = this.view;
        if (v != null) {
            Context context = v.getContext();
            if (context == null) {
                return;
            }
            this.disposables.register(context);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    @Override
    public final void stop() {
        // Unregisters the monitor first and then calls onCleared on the repository, whether or not
        // start registered it.
        this.disposables.unregister();
        this.repository.onCleared();
    }

    @Override
    public final void showSettings(LoadMoreInfo loadMore) {
        // loadMore must be non-null and the playlist id must already be set by showStatus; a null
        // type is allowed and passed on.
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        GridPlaylistDelegate gridPlaylistDelegate = this.repository;
        String currentPlaylistId = this.playlistId;
        // Throws if showStatus has not set an id, before any request is made.
        Intrinsics.checkNotNull(currentPlaylistId);
        gridPlaylistDelegate.loadPlaylist(currentPlaylistId, this.playlistType, loadMore, new Function1<Throwable, Unit>() {

            @Override
            public Unit invoke(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ChooserCallback currentView = GridPlaylistPresenterImpl.this.view;
                if (currentView != null) {
                    // Failures of record pages and of the playlist itself both arrive at
                    // onLoadFailed, so the call alone does not say which load failed.
                    currentView.onLoadFailed(it);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                return Unit.INSTANCE;
            }
        }, new Function1<PagedList, Unit>() {

            @Override
            public Unit invoke(PagedList list) {
                Intrinsics.checkNotNullParameter(list, "it");
                ChooserCallback currentView = GridPlaylistPresenterImpl.this.view;
                if (currentView != null) {
                    // Item pages go to onMoreRecordsLoaded, while the playlist itself reaches the view
                    // through showPlaylist in clearSettings.
                    currentView.onMoreRecordsLoaded(list);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void clearSettings() {
        // Needs the same playlist id as showSettings and fails the same way when it is unset.
        GridPlaylistDelegate gridPlaylistDelegate = this.repository;
        String currentPlaylistId = this.playlistId;
        Intrinsics.checkNotNull(currentPlaylistId);
        // Fetches the single Playlist and hands it to onPlaylistLoaded. Unlike showSettings, it takes
        // no LoadMoreInfo.
        gridPlaylistDelegate.loadPlaylistPage(currentPlaylistId, this.playlistType, new Function1<Throwable, Unit>() {

            @Override
            public Unit invoke(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ChooserCallback currentView = GridPlaylistPresenterImpl.this.view;
                if (currentView != null) {
                    currentView.onLoadFailed(it);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                return Unit.INSTANCE;
            }
        }, new Function1<Playlist, Unit>() {

            @Override
            public Unit invoke(Playlist playlist) {
                Intrinsics.checkNotNullParameter(playlist, "it");
                ChooserCallback currentView = GridPlaylistPresenterImpl.this.view;
                if (currentView != null) {
                    currentView.onPlaylistLoaded(playlist);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void showStatus(String playlistId, String playlistType) {
        this.playlistId = playlistId;
        this.playlistType = playlistType;
    }
}
