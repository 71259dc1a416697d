/*
 * Connects an AlbumCallback view to a FeedView service for the "for you" feed. Each public method
 * starts a service call and hands it locally declared Kotlin lambda classes that send the result
 * or failure back to the view stored in view4. attachPresenter must run before any of these
 * callbacks fires. Otherwise each callback throws Kotlin's uninitialized-property exception
 * instead of updating a view. enqueue also uses the inherited pendingRecords collection, clearing
 * it when a load starts with no cursor. removeMedia is the one call whose errors are ignored.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.AlbumCallback;
import app.callback2.ContextHolder;
import app.model.list.BreakSlotData;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model.list.PagedList;
import app.model.list.PagingList;
import app.model2.AppConfig;
import app.presenter.QueueView;
import app.social.FeedPresenter;
import app.view.FeedView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedForUPresenterImpl extends PlaylistPresenterImpl<AlbumCallback> implements QueueView {

    /**
     * Service that every request goes through; it is set once in the constructor from the same
     * object passed to the superclass.
     */
    public final FeedView feedService;
    /**
     * View that receives every callback result; it stays null until attachPresenter runs, and each
     * callback checks it before use.
     */
    public AlbumCallback view4;

    public FeedForUPresenterImpl(FeedPresenter feedService) {
        super(feedService);
        this.feedService = feedService;
    }

    @Override
    public final void attachPresenter(AlbumCallback contextHolder) {
        // The same object goes into both the inherited view field and view4. A null one fails the
        // not-null check below.
        AlbumCallback albumCallback = contextHolder;
        Intrinsics.checkNotNullParameter(albumCallback, "view");
        this.view = albumCallback;
        this.view4 = albumCallback;
    }

    @Override
    public final void clearHistory() {
        // clearHistory only asks the service to load its token; nothing is reported back to the
        // view.
        this.feedService.loadToken();
    }

    @Override
    public final void enqueue(final PageCursor pageCursor, String source) {
        // Reports a failed feed load to the view's showError.
        class LoadFeedErrorHandler extends Lambda implements Function1 {
            public LoadFeedErrorHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Throwable throwable = (Throwable) value;
                Intrinsics.checkNotNullParameter(throwable, "it");
                AlbumCallback albumCallback = FeedForUPresenterImpl.this.view4;
                if (albumCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                albumCallback.showError(throwable);
                return Unit.INSTANCE;
            }
        }
        // Receives the loaded page together with its break-slot data and forwards both to the
        // view.
        class SuccessHandler extends Lambda implements Function2 {
            public SuccessHandler() {
                super(2);
            }

            @Override
            public final Object invoke(Object forU, Object breakSlots) {
                PagingList pagingList = (PagingList) forU;
                // Only forU is null-checked, so onPagingLoaded may receive a null BreakSlotData.
                BreakSlotData breakSlotData = (BreakSlotData) breakSlots;
                Intrinsics.checkNotNullParameter(pagingList, "forU");
                // A null cursor empties pendingRecords before the new list reaches the view; a
                // call with a cursor keeps the records it already has.
                if (pageCursor == null) {
                    FeedForUPresenterImpl.this.pendingRecords.clear();
                }
                // Any exception from onPagingLoaded goes to the view's showError; the missing-view
                // exception thrown just below leaves this callback.
                try {
                    AlbumCallback albumCallback = FeedForUPresenterImpl.this.view4;
                    if (albumCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    albumCallback.onPagingLoaded(pagingList, breakSlotData);
                } catch (Exception e) {
                    // Failures while showing the feed are reported to the view when one is attached.
                    AlbumCallback albumCallback = FeedForUPresenterImpl.this.view4;
                    if (albumCallback == null) {
                        // With no view attached, a checked exception is wrapped in a
                        // RuntimeException and a runtime one is rethrown as is, so the failure
                        // escapes to whatever invoked the success callback.
                        throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                    }
                    albumCallback.showError(e);
                }
                return Unit.INSTANCE;
            }
        }
        // The error handler goes before the success handler here, the reverse of the order used by
        // skipMedia and skipUser.
        this.feedService.loadFeed(pageCursor, source, new LoadFeedErrorHandler(), new SuccessHandler());
    }

    @Override
    public final void getConfig() {
        // Runs for each AppConfig the service delivers through observeConfig, so it may fire more
        // than once.
        class ConfigHandler extends Lambda implements Function1 {
            public ConfigHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                AppConfig appConfig = (AppConfig) value;
                Intrinsics.checkNotNullParameter(appConfig, "serverConfig");
                FeedForUPresenterImpl feedForUPresenterImpl = FeedForUPresenterImpl.this;
                // The guide is requested through the service before the view is told about the
                // config, so the guide handler is created even if the view check that follows then
                // throws.
                feedForUPresenterImpl.feedService.showGuide(new FeedUserGuideHandler(feedForUPresenterImpl, appConfig));
                AlbumCallback albumCallback = FeedForUPresenterImpl.this.view4;
                if (albumCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // The view gets the same config object that was passed to the guide handler.
                albumCallback.onConfigLoaded(appConfig);
                return Unit.INSTANCE;
            }
        }
        this.feedService.observeConfig(new ConfigHandler());
    }

    @Override
    public final void pause() {
        // pause clears the service through onCleared; no view callback follows.
        this.feedService.onCleared();
    }

    @Override
    public final void skipMedia(final String mediaId) {
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        FeedView feedService = this.feedService;
        // On failure the view receives the media id together with the Throwable.
        class SkipMediaErrorHandler extends Lambda implements Function1 {
            public SkipMediaErrorHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Throwable throwable = (Throwable) value;
                Intrinsics.checkNotNullParameter(throwable, "it");
                AlbumCallback albumCallback = FeedForUPresenterImpl.this.view4;
                if (albumCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                albumCallback.onMediaSkipped(mediaId, throwable);
                return Unit.INSTANCE;
            }
        }
        // The error callback is built first but passed last to the service, after the success
        // handler.
        SkipMediaErrorHandler errorCallback = new SkipMediaErrorHandler();
        class SkipMediaHandler extends Lambda implements Function0 {
            public SkipMediaHandler() {
                super(0);
            }

            @Override
            public final Object invoke() {
                AlbumCallback albumCallback = FeedForUPresenterImpl.this.view4;
                if (albumCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // Success and failure both arrive at onMediaSkipped, and a null Throwable marks
                // success, so the view has to tell the two cases apart by that argument.
                albumCallback.onMediaSkipped(mediaId, null);
                return Unit.INSTANCE;
            }
        }
        feedService.skipMedia(mediaId, new SkipMediaHandler(), errorCallback);
    }

    @Override
    public final void skipUser(final String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        FeedView feedService = this.feedService;
        // Same pattern as skipMedia: onUserSkipped gets the user id together with either the
        // Throwable or, on success, null.
        class SkipUserErrorHandler extends Lambda implements Function1 {
            public SkipUserErrorHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Throwable throwable = (Throwable) value;
                Intrinsics.checkNotNullParameter(throwable, "it");
                AlbumCallback albumCallback = FeedForUPresenterImpl.this.view4;
                if (albumCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                albumCallback.onUserSkipped(userId, throwable);
                return Unit.INSTANCE;
            }
        }
        SkipUserErrorHandler errorCallback = new SkipUserErrorHandler();
        class SkipUserHandler extends Lambda implements Function0 {
            public SkipUserHandler() {
                super(0);
            }

            @Override
            public final Object invoke() {
                AlbumCallback albumCallback = FeedForUPresenterImpl.this.view4;
                if (albumCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                albumCallback.onUserSkipped(userId, null);
                return Unit.INSTANCE;
            }
        }
        // The success handler is passed before the error handler, matching skipMedia.
        feedService.skipUser(userId, new SkipUserHandler(), errorCallback);
    }

    @Override
    public final void loadNext(String id, LoadMoreInfo loadMoreInfo) {
        // Errors loading the playlist detail go to the same showError as feed load errors.
        class LoadMediaErrorHandler extends Lambda implements Function1 {
            public LoadMediaErrorHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Throwable throwable = (Throwable) value;
                Intrinsics.checkNotNullParameter(throwable, "it");
                AlbumCallback albumCallback = FeedForUPresenterImpl.this.view4;
                if (albumCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                albumCallback.showError(throwable);
                return Unit.INSTANCE;
            }
        }
        class LoadMediaHandler extends Lambda implements Function1 {
            public LoadMediaHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                PagedList pagedList = (PagedList) value;
                Intrinsics.checkNotNullParameter(pagedList, "it");
                AlbumCallback albumCallback = FeedForUPresenterImpl.this.view4;
                if (albumCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                albumCallback.showMedia(pagedList);
                return Unit.INSTANCE;
            }
        }
        // The loaded page reaches the view through showMedia, not onPagingLoaded.
        this.feedService.loadPlaylistDetail(id, loadMoreInfo, new LoadMediaErrorHandler(), new LoadMediaHandler());
    }

    @Override
    public final void removeMedia(String id) {
        class PlaylistHandler extends Lambda implements Function1 {
            public PlaylistHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                PagingList pagingList = (PagingList) value;
                Intrinsics.checkNotNullParameter(pagingList, "it");
                AlbumCallback albumCallback = FeedForUPresenterImpl.this.view4;
                if (albumCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                albumCallback.showPlaylist(pagingList);
                return Unit.INSTANCE;
            }
        }
        // removeMedia sends the id to refreshFeed; a success shows the returned list through
        // showPlaylist, and a failure goes to the shared handler that ignores it, so the view gets
        // no error.
        feedService.refreshFeed(id, FeedForUPresenterImpl$IgnoreErrorHandler.INSTANCE, new PlaylistHandler());
    }
}
