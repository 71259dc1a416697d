/*
 * Drives a player screen by turning each view request into a call on the TrackView api and routing
 * every api callback back to the attached SyncCallback. attachPresenter has to come first: the
 * callbacks read playerView at the moment they fire and throw UninitializedPropertyAccessException
 * while it is null. restoreState supplies the ScreenSource and argument Bundle that showTrack,
 * playAlbum and showArtist read. showTrack picks one of many loaders by mapping the source's
 * ordinal through the nested WhenMappings table. Loaded lists mostly end in showList and failures
 * in showError, while shuffle, removal and playlist-detail requests report through
 * onShuffleChanged, onMessage, showRecordError or showPreview.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import java.util.ArrayList;

import app.callback2.ContextHolder;
import app.callback2.SyncCallback;
import app.error.AppUtils;
import app.error2.GenericError;
import kotlin.Unit;
import app.model.ScreenSource;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model.list.PagedList;
import app.model.list.PagingList;
import app.model2.KaraokeRecord;
import app.model2.UserInfo;
import app.social.BookmarkErrorCallback;

import app.presenter.PlaylistView2;

import app.social.RecordRequestPresenter;

import app.view.TrackView;

import presenter.callbacks.IgnoreErrorAction;
import presenter.callbacks.PlayerConfigHandler;
import presenter.callbacks.PlayerErrorDispatch;
import presenter.callbacks.PlayerErrorHandler;
import presenter.callbacks.PlayerListUpdateHandler;
import presenter.callbacks.PlayerResultHandler;
import presenter.callbacks.PlayerViewUpdater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlayerPresenterImpl extends PlaylistPresenterImpl<SyncCallback> implements PlaylistView2 {
    /**
     * Set by attachPresenter and null until then. Callbacks read this field when they fire rather
     * than capturing a view when the request is made, so a request made before a re-attach reports
     * to the newer view.
     */
    public SyncCallback playerView;
    /**
     * Set by restoreState. showTrack maps it through WhenMappings, and setCallback uses it to
     * choose between PagedList and PagingList. It is null before restoreState, which sends
     * showTrack to its throwing default branch.
     */
    public ScreenSource sourceType;
    /**
     * Screen arguments from restoreState, possibly null. Most readers then fall back to an empty
     * string for each key, but playAlbum requires group_id and fails without it.
     */
    public Bundle arguments;
    /**
     * Backend for every load and action here. The constructor assigns it the same instance that it
     * hands to the superclass.
     */
    public final TrackView api;

    /**
     * Attaches the view and starts config observation. This must happen before any api callback
     * fires, because every callback dereferences playerView.
     */
    @Override
    public final void attachPresenter(SyncCallback contextHolder) {
        SyncCallback syncCallback = contextHolder;
        // A null view is rejected before any field changes.
        Intrinsics.checkNotNullParameter(syncCallback, "view");
        // Stored both in the inherited view field and in playerView, and the callbacks in this
        // class read only playerView.
        view = syncCallback;
        this.playerView = syncCallback;
        // Each call builds a new PlayerConfigHandler holding the view and this presenter and
        // registers it through observeConfig. After that, the api position is reset to 0.
        this.api.observeConfig(new PlayerConfigHandler(syncCallback, this));
        this.api.clearPosition(0);
    }

    /**
     * The RecordRequestPresenter instance serves both as the superclass dependency and as api, so
     * both work against the same object.
     */
    public PlayerPresenterImpl(RecordRequestPresenter api2) {
        super(api2);
        this.api = api2;
    }

    /**
     * Replaces the source and the arguments together, and empties the inherited pendingRecords
     * collection. Either value may be null; a null source later makes showTrack throw.
     */
    @Override
    public final void restoreState(ScreenSource sourceType, Bundle arguments) {
        this.sourceType = sourceType;
        this.arguments = arguments;
        pendingRecords.clear();
    }

    /**
     * Loads one record by id with loadRecordDetail and shows it as a one-item list, or an error.
     * extraInfo is attached to the record only on the non-post branch.
     */
    @Override
    public final void setCallback(String str, KaraokeRecord.ExtraInfo extraInfo) {
        // Local callbacks like this one are inner to the presenter and reach the view through
        // PlayerPresenterImpl.this.playerView when they run.
        final class OnError extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                SyncCallback view = PlayerPresenterImpl.this.playerView;
                // A null view means the request finished before attachPresenter. The callback
                // throws rather than silently dropping the failure.
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.showError(error);
                return Unit.INSTANCE;
            }

            public OnError() {
                super(1);
            }
        }
        final class OnRecordLoaded extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                KaraokeRecord karaokeRecord = (KaraokeRecord) obj;
                Intrinsics.checkNotNullParameter(karaokeRecord, "it");
                // A censor status of -3 or 2 sends the else branch a GenericError instead of a
                // list. Any other status shows the record.
                if (karaokeRecord.getCensorStatus() != -3 && karaokeRecord.getCensorStatus() != 2) {
                    PlayerPresenterImpl presenter = PlayerPresenterImpl.this;
                    SyncCallback view = presenter.playerView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    ScreenSource source = presenter.sourceType;
                    // A null source, for example when restoreState was never called, equals
                    // neither GROUP_POST nor DIARY_POST, so it takes this PagingList branch.
                    if (source != ScreenSource.GROUP_POST && source != ScreenSource.DIARY_POST) {
                        KaraokeRecord[] records = new KaraokeRecord[1];
                        // This mutates the loaded record itself, setting the extraInfo given to
                        // setCallback before wrapping it. The post branch below leaves the
                        // record's extraInfo untouched.
                        karaokeRecord.setExtraInfo(extraInfo);
                        Unit unit = Unit.INSTANCE;
                        records[0] = karaokeRecord;
                        ArrayList list = AppUtils.arrayListOf(records);
                        // The view receives a PagingList whose only item is this record.
                        view.showList(new PagingList<>(0, 0, null, null, list, null, false, null, null, 495, null));
                    } else {
                        ArrayList list = AppUtils.arrayListOf(new KaraokeRecord[]{karaokeRecord});
                        // Group and diary posts get a PagedList rather than a PagingList, still
                        // holding only this record.
                        view.showList(new PagedList<>(0, 0, null, null, list, null, false, false, null, null, 0, 0, 0L, 8175, null));
                    }
                } else {
                    SyncCallback view = PlayerPresenterImpl.this.playerView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    // playerView is read a second time, as a ContextHolder, so that the error can
                    // be built with a context.
                    ContextHolder holder = PlayerPresenterImpl.this.playerView;
                    if (holder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    Context context = holder.getContext();
                    // With a null context no error is built and the view gets nothing at all for
                    // this record.
                    if (context != null) {
                        view.showError(new GenericError(context, "Not exists", 0));
                    }
                }
                return Unit.INSTANCE;
            }

            public OnRecordLoaded() {
                super(1);
            }
        }
        // loadRecordDetail takes the error callback before the success callback.
        this.api.loadRecordDetail(str, new OnError(), new OnRecordLoaded());
    }

    /**
     * Loads records related to str for the given number and page cursor. On success the callback
     * receives a PagingList and hands it to showList.
     */
    @Override
    public final void updateProgress(String str, Integer num, PageCursor pageCursor) {
        final class OnError extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                SyncCallback view = PlayerPresenterImpl.this.playerView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.showError(error);
                return Unit.INSTANCE;
            }

            public OnError() {
                super(1);
            }
        }
        final class OnLoaded extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                // This success callback casts to PagingList, where the other list callbacks in
                // this class cast to PagedList.
                PagingList pagingList = (PagingList) obj;
                Intrinsics.checkNotNullParameter(pagingList, "it");
                SyncCallback view = PlayerPresenterImpl.this.playerView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.showList(pagingList);
                return Unit.INSTANCE;
            }

            public OnLoaded() {
                super(1);
            }
        }
        this.api.loadRelatedRecords(str, num, pageCursor, new OnError(), new OnLoaded());
    }

    /**
     * Posts through api.postComment. A negative index is sent as null and any other index as its
     * decimal text: i = 3 sends "3" and i = -1 sends null. Both handlers still receive the
     * original i, negative or not.
     */
    @Override
    public final void showNotification(int i, String str, String str2) {
        TrackView lambdaObserver = this.api;
        Integer index = i;
        // nonNegative is 1 for i >= 0 and 0 otherwise, and only 0 clears index to null.
        int nonNegative = index.intValue() >= 0 ? 1 : 0;
        String none = null;
        if (nonNegative == 0) {
            index = null;
        }
        // str and str2 pass through unchanged; only the index is converted.
        lambdaObserver.postComment(str, str2, index != null ? index.toString() : none, new PlayerErrorDispatch(this, str, i), new PlayerViewUpdater(this, i));
    }

    /**
     * Loads records related to str inside the group named by the group_id argument. post_id is
     * optional and no LoadMoreInfo is passed.
     */
    @Override
    public final void playAlbum(String str) {
        TrackView lambdaObserver = this.api;
        BaseBundle bundle = this.arguments;
        String groupId;
        if (bundle != null) {
            groupId = bundle.getString("group_id");
        } else {
            groupId = null;
        }
        // group_id is required. A null arguments Bundle or a missing key makes this check throw
        // before any request is sent.
        Intrinsics.checkNotNull(groupId);
        BaseBundle bundle2 = this.arguments;
        final class OnError extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                SyncCallback view = PlayerPresenterImpl.this.playerView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.showError(error);
                return Unit.INSTANCE;
            }

            public OnError() {
                super(1);
            }
        }
        final class OnLoaded extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                PagedList pagedList = (PagedList) obj;
                Intrinsics.checkNotNullParameter(pagedList, "it");
                SyncCallback view = PlayerPresenterImpl.this.playerView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.showList(pagedList);
                return Unit.INSTANCE;
            }

            public OnLoaded() {
                super(1);
            }
        }
        // post_id is read again and passed as null when absent, while showTrack's group branch
        // calls the same loader with an empty-string default and its own LoadMoreInfo.
        lambdaObserver.loadRelatedRecordsByGroup(str, groupId, bundle2 != null ? bundle2.getString("post_id") : null, null, new OnError(), new OnLoaded());
    }

    /**
     * Sends the list to updatePlaylists only when api reports a logged-in user; otherwise nothing
     * happens and no callback fires. Failures go to IgnoreErrorAction.instance, so this method
     * never shows an update error. Success goes to PlayerListUpdateHandler.
     */
    @Override
    public final void setPlaylist(ArrayList arrayList) {
        if (this.api.isLoggedIn()) {
            this.api.updatePlaylists(arrayList, IgnoreErrorAction.instance, new PlayerListUpdateHandler(this));
        }
    }

    /**
     * isOn selects blockRecordComment when true or unblockRecordComment when false for record str.
     * In both directions the view hears back through onShuffleChanged with the same str and isOn,
     * plus the failure or null on success. The two branches build identical callbacks, so a change
     * to one branch usually needs to be mirrored in the other.
     */
    @Override
    public final void setShuffle(String str, boolean isOn) {
        TrackView lambdaObserver = this.api;
        if (isOn) {
            final class OnError extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object obj) {
                    Throwable error = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(error, "it");
                    SyncCallback view = PlayerPresenterImpl.this.playerView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    // On failure the view gets the throwable together with the isOn value that was
                    // requested, not its opposite.
                    view.onShuffleChanged(str, error, isOn);
                    return Unit.INSTANCE;
                }

                public OnError() {
                    super(1);
                }
            }
            OnError onError = new OnError();
            final class OnDone extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    SyncCallback view = PlayerPresenterImpl.this.playerView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    // Success is signalled by passing null as the error.
                    view.onShuffleChanged(str, null, isOn);
                    return Unit.INSTANCE;
                }

                public OnDone() {
                    super(0);
                }
            }
            // blockRecordComment takes the done callback before the error callback, and the unblock call
            // below uses the same order.
            lambdaObserver.blockRecordComment(str, new OnDone(), onError);
        } else {
            final class OnError extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object obj) {
                    Throwable error = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(error, "it");
                    SyncCallback view = PlayerPresenterImpl.this.playerView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    view.onShuffleChanged(str, error, isOn);
                    return Unit.INSTANCE;
                }

                public OnError() {
                    super(1);
                }
            }
            OnError onError = new OnError();
            final class OnDone extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    SyncCallback view = PlayerPresenterImpl.this.playerView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    view.onShuffleChanged(str, null, isOn);
                    return Unit.INSTANCE;
                }

                public OnDone() {
                    super(0);
                }
            }
            // Unblock path, with the same callbacks and the done-then-error argument order as the
            // block call.
            lambdaObserver.unblockRecordComment(str, new OnDone(), onError);
        }
    }

    /**
     * Returns whatever api.getUserInfo gives on each call; nothing is cached in the presenter.
     */
    @Override
    public final UserInfo getPlayerStateInfo() {
        return this.api.getUserInfo();
    }

    /**
     * In the api call str2 comes before loadMoreInfo, unlike this method's own parameter order.
     * Results go to PlayerResultHandler and failures to PlayerErrorHandler, both holding this
     * presenter. showTrack's playlist branch calls this with playlist_id as str and record_id as
     * str2.
     */
    @Override
    public final void addToPlaylist(String str, LoadMoreInfo loadMoreInfo, String str2) {
        this.api.loadPlaylist(str, str2, loadMoreInfo, new PlayerErrorHandler(this), new PlayerResultHandler(this));
    }

    /**
     * Passes the value straight to setPageIndex with no range check. getRepeatMode reads
     * api.getCurrentIndex.
     */
    @Override
    public final void setRepeatMode(int i) {
        this.api.setPageIndex(i);
    }

    @Override
    public final int getRepeatMode() {
        return this.api.getCurrentIndex();
    }

    /**
     * This only fetches the named record. On success the view gets onMessage with the
     * requested id, not the loaded record. Failures go to showRecordError rather than showError.
     */
    @Override
    public final void removeFromPlaylist(String recordId) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        final class OnRecordFound extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((KaraokeRecord) obj, "it");
                SyncCallback view = PlayerPresenterImpl.this.playerView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.onMessage(recordId);
                return Unit.INSTANCE;
            }

            public OnRecordFound() {
                super(1);
            }
        }
        final class OnError extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                SyncCallback view = PlayerPresenterImpl.this.playerView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // The failure path uses showRecordError rather than the showError used by the
                // other loaders.
                view.showRecordError(error);
                return Unit.INSTANCE;
            }

            public OnError() {
                super(1);
            }
        }
        // updateRecordPrivacy takes the success callback before the error callback, the reverse of
        // loadRecordDetail's order.
        this.api.updateRecordPrivacy(recordId, new OnRecordFound(), new OnError());
    }

    /**
     * Loads a page of records for the current screen source. The source's ordinal is looked up in
     * WhenMappings to get a branch number. Most branches read one id from arguments, call one api
     * loader and return. Example: a source with ordinal 2 maps to branch 4, which reads beat_id
     * and calls loadRecordsOfBeat.
     */
    @Override
    public final void showTrack(LoadMoreInfo loadMoreInfo) {
        Intrinsics.checkNotNullParameter(loadMoreInfo, "loadMore");
        ScreenSource source = sourceType;
        // A null source becomes -1, and any ordinal left at 0 in the table, such as ordinal 0,
        // also reaches the default branch. Both throw IllegalArgumentException.
        int branch = source == null ? -1 : WhenMappings.$EnumSwitchMapping$0[source.ordinal()];
        String none = null;
        // Shared fallback id: when arguments is null or lacks the key, loaders get an empty
        // string, not null, and the request is still sent.
        String id = "";
        // These three are assigned only in branches 13 and 14, which break to the call after the
        // switch. Every other branch returns or throws first, so they are always set when that
        // call runs.
        TrackView lambdaObserver;
        Function1<Throwable, Unit> onErrorCallback;
        Function1<PagedList<KaraokeRecord>, Unit> onLoadedCallback;
        switch (branch) {
            // Ordinals 1, 13, 14 and 8 map here. They return without making a request and without
            // any callback to the view.
            case 1:
            case 2:
            case 3:
            case 15:
                return;
            // Ordinal 2: beat records keyed by beat_id.
            case 4: {
                TrackView observer = this.api;
                BaseBundle bundle = this.arguments;
                if (bundle != null) {
                    String string = bundle.getString("beat_id");
                    if (string != null) {
                        id = string;
                    }
                }
                final class OnError extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        Throwable error = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(error, "it");
                        SyncCallback view = PlayerPresenterImpl.this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showError(error);
                        return Unit.INSTANCE;
                    }

                    public OnError() {
                        super(1);
                    }
                }
                final class OnLoaded extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        PagedList pagedList = (PagedList) obj;
                        Intrinsics.checkNotNullParameter(pagedList, "it");
                        SyncCallback view = PlayerPresenterImpl.this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showList(pagedList);
                        return Unit.INSTANCE;
                    }

                    public OnLoaded() {
                        super(1);
                    }
                }
                observer.loadRecordsOfBeat(id, loadMoreInfo, new OnError(), new OnLoaded());
                return;
            }
            // Ordinal 3: loadNewFaces takes no id, only loadMoreInfo and the callbacks.
            case 5: {
                final class OnError extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        Throwable error = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(error, "it");
                        SyncCallback view = PlayerPresenterImpl.this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showError(error);
                        return Unit.INSTANCE;
                    }

                    public OnError() {
                        super(1);
                    }
                }
                final class OnLoaded extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        PagedList pagedList = (PagedList) obj;
                        Intrinsics.checkNotNullParameter(pagedList, "it");
                        SyncCallback view = PlayerPresenterImpl.this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showList(pagedList);
                        return Unit.INSTANCE;
                    }

                    public OnLoaded() {
                        super(1);
                    }
                }
                this.api.loadNewFaces(loadMoreInfo, new OnError(), new OnLoaded());
                return;
            }
            // Ordinals 7, 5 and 4 share the explore loader. They use the standalone
            // PlaylistErrorForwarder and RecordResultForwarderAlt, which give the same showError
            // and showList routing as the local classes.
            case 6:
            case 7:
            case 8:
                this.api.loadExploreRecords(loadMoreInfo, new PlaylistErrorForwarder(this), new RecordResultForwarderAlt(this));
                return;
            // Ordinal 6 delegates to addToPlaylist with playlist_id as the playlist, which falls
            // back to an empty string. record_id is passed as null when missing.
            case 9: {
                BaseBundle bundle = this.arguments;
                if (bundle != null) {
                    String string = bundle.getString("playlist_id");
                    if (string != null) {
                        id = string;
                    }
                }
                BaseBundle bundle2 = this.arguments;
                addToPlaylist(id, loadMoreInfo, bundle2 != null ? bundle2.getString("record_id") : none);
                return;
            }
            // Ordinal 11: half-duet records, keyed by beat_id like branch 4 but through
            // loadHalfDuetRecords and the ErrorForwarderAlt and PageResultForwarder classes.
            case 10: {
                TrackView observer = this.api;
                BaseBundle bundle = this.arguments;
                if (bundle != null) {
                    String string = bundle.getString("beat_id");
                    if (string != null) {
                        id = string;
                    }
                }
                observer.loadHalfDuetRecords(id, loadMoreInfo, new ErrorForwarderAlt(this), new PageResultForwarder(this));
                return;
            }
            // Ordinal 12: complete duets are keyed by record_id, not beat_id.
            case 11: {
                TrackView observer = this.api;
                BaseBundle bundle = this.arguments;
                if (bundle != null) {
                    String string = bundle.getString("record_id");
                    if (string != null) {
                        id = string;
                    }
                }
                observer.loadCompleteDuetRecords(id, loadMoreInfo, new ErrorForwarderB(this), new RecordResultForwarder(this));
                return;
            }
            // Ordinal 15: location search. location is passed as null when absent, while geo_hash,
            // top_left and bottom_right each fall back to an empty string.
            case 12: {
                TrackView observer = this.api;
                BaseBundle bundle = this.arguments;
                String location = bundle != null ? bundle.getString("location") : null;
                BaseBundle bundle2 = this.arguments;
                String geoHash;
                if (bundle2 == null || (geoHash = bundle2.getString("geo_hash")) == null) {
                    geoHash = "";
                }
                BaseBundle bundle3 = this.arguments;
                String topLeft;
                if (bundle3 == null || (topLeft = bundle3.getString("top_left")) == null) {
                    topLeft = "";
                }
                BaseBundle bundle4 = this.arguments;
                String bottomRight;
                if (bundle4 == null || (bottomRight = bundle4.getString("bottom_right")) == null) {
                    bottomRight = "";
                }
                // ErrorForwarderC and PageResultForwarderB route results exactly as the local
                // callbacks in the other branches do.
                observer.loadRecordsByLocation(location, geoHash, topLeft, bottomRight, loadMoreInfo, new ErrorForwarderC(this),
                        new PageResultForwarderB(this));
                return;
            }
            // Cases 13 and 14 only prepare the id and the callbacks, then break out to the shared
            // loadUserDuetARecords call at the end.
            case 13: {
                lambdaObserver = this.api;
                BaseBundle bundle = this.arguments;
                if (bundle != null) {
                    String string = bundle.getString("user_id");
                    if (string != null) {
                        id = string;
                    }
                }
                final class OnError extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        Throwable error = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(error, "it");
                        SyncCallback view = PlayerPresenterImpl.this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showError(error);
                        return Unit.INSTANCE;
                    }

                    public OnError() {
                        super(1);
                    }
                }
                onErrorCallback = new OnError();
                final class OnLoaded extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        PagedList pagedList = (PagedList) obj;
                        Intrinsics.checkNotNullParameter(pagedList, "it");
                        SyncCallback view = PlayerPresenterImpl.this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showList(pagedList);
                        return Unit.INSTANCE;
                    }

                    public OnLoaded() {
                        super(1);
                    }
                }
                onLoadedCallback = new OnLoaded();
                break;
            }
            // Reads beat_id like cases 4 and 10, but goes through loadUserDuetARecords instead of
            // their loaders.
            case 14: {
                lambdaObserver = this.api;
                BaseBundle bundle = this.arguments;
                if (bundle != null) {
                    String string = bundle.getString("beat_id");
                    if (string != null) {
                        id = string;
                    }
                }
                final class OnError extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        Throwable error = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(error, "it");
                        SyncCallback view = PlayerPresenterImpl.this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showError(error);
                        return Unit.INSTANCE;
                    }

                    public OnError() {
                        super(1);
                    }
                }
                onErrorCallback = new OnError();
                final class OnLoaded extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        PagedList pagedList = (PagedList) obj;
                        Intrinsics.checkNotNullParameter(pagedList, "it");
                        SyncCallback view = PlayerPresenterImpl.this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showList(pagedList);
                        return Unit.INSTANCE;
                    }

                    public OnLoaded() {
                        super(1);
                    }
                }
                onLoadedCallback = new OnLoaded();
                break;
            }
            // Ordinal 9: singer profile records, keyed by user_id like branch 13 but through
            // loadSingerProfileRecords, returning directly.
            case 16: {
                TrackView observer = this.api;
                BaseBundle bundle = this.arguments;
                if (bundle != null) {
                    String string = bundle.getString("user_id");
                    if (string != null) {
                        id = string;
                    }
                }
                final class OnError extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        Throwable error = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(error, "it");
                        SyncCallback view = PlayerPresenterImpl.this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showError(error);
                        return Unit.INSTANCE;
                    }

                    public OnError() {
                        super(1);
                    }
                }
                final class OnLoaded extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        PagedList pagedList = (PagedList) obj;
                        Intrinsics.checkNotNullParameter(pagedList, "it");
                        SyncCallback view = PlayerPresenterImpl.this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showList(pagedList);
                        return Unit.INSTANCE;
                    }

                    public OnLoaded() {
                        super(1);
                    }
                }
                observer.loadSingerProfileRecords(id, loadMoreInfo, new OnError(), new OnLoaded());
                return;
            }
            case 17: {
                final class OnError extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        Throwable error = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(error, "it");
                        SyncCallback view = PlayerPresenterImpl.this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showError(error);
                        return Unit.INSTANCE;
                    }

                    public OnError() {
                        super(1);
                    }
                }
                final class OnLoaded extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        PagedList pagedList = (PagedList) obj;
                        Intrinsics.checkNotNullParameter(pagedList, "it");
                        SyncCallback view = PlayerPresenterImpl.this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showList(pagedList);
                        return Unit.INSTANCE;
                    }

                    public OnLoaded() {
                        super(1);
                    }
                }
                // Ordinal 10, bookmarks: the local error callback is wrapped in
                // BookmarkErrorCallback before being passed, so failures reach showError only
                // through that wrapper.
                this.api.loadBookmarkRecords(loadMoreInfo, new BookmarkErrorCallback(new OnError()), new OnLoaded());
                return;
            }
            // Ordinal 18: home duet records, paged by loadMoreInfo with no id read.
            case 18: {
                final class OnError extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        Throwable error = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(error, "it");
                        SyncCallback view = PlayerPresenterImpl.this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showError(error);
                        return Unit.INSTANCE;
                    }

                    public OnError() {
                        super(1);
                    }
                }
                final class OnLoaded extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        PagedList pagedList = (PagedList) obj;
                        Intrinsics.checkNotNullParameter(pagedList, "it");
                        SyncCallback view = PlayerPresenterImpl.this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showList(pagedList);
                        return Unit.INSTANCE;
                    }

                    public OnLoaded() {
                        super(1);
                    }
                }
                this.api.loadHomeDuetRecords(loadMoreInfo, new OnError(), new OnLoaded());
                return;
            }
            // Ordinal 19: loadBlockedCommentRecords also reads no id from arguments.
            case 19: {
                final class OnError extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        Throwable error = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(error, "it");
                        SyncCallback view = PlayerPresenterImpl.this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showError(error);
                        return Unit.INSTANCE;
                    }

                    public OnError() {
                        super(1);
                    }
                }
                final class OnLoaded extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        PagedList pagedList = (PagedList) obj;
                        Intrinsics.checkNotNullParameter(pagedList, "it");
                        SyncCallback view = PlayerPresenterImpl.this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showList(pagedList);
                        return Unit.INSTANCE;
                    }

                    public OnLoaded() {
                        super(1);
                    }
                }
                this.api.loadBlockedCommentRecords(loadMoreInfo, new OnError(), new OnLoaded());
                return;
            }
            // Ordinal 20: nearby records keyed by place_id.
            case 20: {
                TrackView observer = this.api;
                BaseBundle bundle = this.arguments;
                if (bundle != null) {
                    String string = bundle.getString("place_id");
                    if (string != null) {
                        id = string;
                    }
                }
                final class OnLoaded extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        PagedList pagedList = (PagedList) obj;
                        Intrinsics.checkNotNullParameter(pagedList, "it");
                        SyncCallback view = PlayerPresenterImpl.this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showList(pagedList);
                        return Unit.INSTANCE;
                    }

                    public OnLoaded() {
                        super(1);
                    }
                }
                final class OnError extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        Throwable error = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(error, "it");
                        SyncCallback view = PlayerPresenterImpl.this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showError(error);
                        return Unit.INSTANCE;
                    }

                    public OnError() {
                        super(1);
                    }
                }
                // loadNearbyRecords receives the success callback first and the error callback
                // second, the opposite of the neighbouring loaders. Keep this order when editing.
                observer.loadNearbyRecords(id, loadMoreInfo, new OnLoaded(), new OnError());
                return;
            }
            // Ordinal 21, group post: post_record_id, group_id and post_id all fall back to an
            // empty string and loadMoreInfo is passed. playAlbum, by contrast, requires group_id,
            // allows a null post_id and passes no LoadMoreInfo.
            case 21: {
                TrackView observer = this.api;
                BaseBundle bundle = this.arguments;
                String postRecordId;
                if (bundle == null || (postRecordId = bundle.getString("post_record_id")) == null) {
                    postRecordId = "";
                }
                BaseBundle bundle2 = this.arguments;
                String groupId;
                if (bundle2 == null || (groupId = bundle2.getString("group_id")) == null) {
                    groupId = "";
                }
                BaseBundle bundle3 = this.arguments;
                String postId;
                if (bundle3 == null || (postId = bundle3.getString("post_id")) == null) {
                    postId = "";
                }
                final class OnError extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        Throwable error = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(error, "it");
                        SyncCallback view = PlayerPresenterImpl.this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showError(error);
                        return Unit.INSTANCE;
                    }

                    public OnError() {
                        super(1);
                    }
                }
                final class OnLoaded extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        PagedList pagedList = (PagedList) obj;
                        Intrinsics.checkNotNullParameter(pagedList, "it");
                        SyncCallback view = PlayerPresenterImpl.this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showList(pagedList);
                        return Unit.INSTANCE;
                    }

                    public OnLoaded() {
                        super(1);
                    }
                }
                observer.loadRelatedRecordsByGroup(postRecordId, groupId, postId, loadMoreInfo, new OnError(), new OnLoaded());
                return;
            }
            // Ordinal 22, diary post: post_record_id and user_id fall back to empty strings.
            // showArtist calls the same loader with its own id and no LoadMoreInfo.
            case 22: {
                TrackView observer = this.api;
                BaseBundle bundle = this.arguments;
                String postRecordId;
                if (bundle == null || (postRecordId = bundle.getString("post_record_id")) == null) {
                    postRecordId = "";
                }
                BaseBundle bundle2 = this.arguments;
                String userId;
                if (bundle2 == null || (userId = bundle2.getString("user_id")) == null) {
                    userId = "";
                }
                final class OnError extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        Throwable error = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(error, "it");
                        SyncCallback view = PlayerPresenterImpl.this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showError(error);
                        return Unit.INSTANCE;
                    }

                    public OnError() {
                        super(1);
                    }
                }
                final class OnLoaded extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        PagedList pagedList = (PagedList) obj;
                        Intrinsics.checkNotNullParameter(pagedList, "it");
                        SyncCallback view = PlayerPresenterImpl.this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        view.showList(pagedList);
                        return Unit.INSTANCE;
                    }

                    public OnLoaded() {
                        super(1);
                    }
                }
                observer.loadRelatedRecordsByDiary(postRecordId, userId, loadMoreInfo, new OnError(), new OnLoaded());
                return;
            }
            default:
                throw new IllegalArgumentException();
        }
        // Branch 13 puts a user_id into id and branch 14 a beat_id, so the same loader receives
        // either kind of key.
        lambdaObserver.loadUserDuetARecords(id, loadMoreInfo, onErrorCallback, onLoadedCallback);
    }

    @Override
    public final int getQueueSize() {
        return this.api.getTheme2();
    }

    /**
     * Loads diary-related records for str with the user_id argument, which falls back to an empty
     * string, and no LoadMoreInfo. Results go to showList and failures to showError.
     */
    @Override
    public final void showArtist(String str) {
        TrackView lambdaObserver = this.api;
        BaseBundle bundle = this.arguments;
        String userId;
        if (bundle == null || (userId = bundle.getString("user_id")) == null) {
            userId = "";
        }
        final class OnError extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                SyncCallback view = PlayerPresenterImpl.this.playerView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.showError(error);
                return Unit.INSTANCE;
            }

            public OnError() {
                super(1);
            }
        }
        final class OnLoaded extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                PagedList pagedList = (PagedList) obj;
                Intrinsics.checkNotNullParameter(pagedList, "it");
                SyncCallback view = PlayerPresenterImpl.this.playerView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.showList(pagedList);
                return Unit.INSTANCE;
            }

            public OnLoaded() {
                super(1);
            }
        }
        lambdaObserver.loadRelatedRecordsByDiary(str, userId, null, new OnError(), new OnLoaded());
    }

    /**
     * The superclass stop runs before api.onCleared, so its teardown happens while the api has not
     * yet been cleared.
     */
    @Override
    public final void stop() {
        super.stop();
        this.api.onCleared();
    }

    /**
     * Returns the source last given to restoreState, or null if restoreState was never called.
     */
    @Override
    public final ScreenSource getCurrentSong() {
        return this.sourceType;
    }

    /**
     * Loads a playlist's detail page through loadPlaylistDetail. Failures go to showError as
     * elsewhere.
     */
    @Override
    public final void setCurrentSong(String str, LoadMoreInfo loadMoreInfo) {
        final class OnError extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                SyncCallback view = PlayerPresenterImpl.this.playerView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.showError(error);
                return Unit.INSTANCE;
            }

            public OnError() {
                super(1);
            }
        }
        final class OnLoaded extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                PagedList pagedList = (PagedList) obj;
                Intrinsics.checkNotNullParameter(pagedList, "it");
                SyncCallback view = PlayerPresenterImpl.this.playerView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // The only callback in this class that uses showPreview instead of showList.
                view.showPreview(pagedList);
                return Unit.INSTANCE;
            }

            public OnLoaded() {
                super(1);
            }
        }
        this.api.loadPlaylistDetail(str, loadMoreInfo, new OnError(), new OnLoaded());
    }

    // Maps ScreenSource ordinals to the branches of showTrack.
    public static final class WhenMappings {
        /**
         * Indexed by ScreenSource ordinal. Each value is the showTrack branch number, and 0 means
         * no branch, which ends in the default throw.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized to the enum's constant count, so every ordinal indexes the array. Entries not
            // assigned below keep the default 0.
            int[] mapping = new int[ScreenSource.values().length];
            try {
                // Each entry is set in its own try block. Ordinal 0 is never assigned and so stays
                // 0.
                mapping[1] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[13] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[14] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[2] = 4;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[3] = 5;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[7] = 6;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[5] = 7;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[4] = 8;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[6] = 9;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[11] = 10;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[12] = 11;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[15] = 12;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[16] = 13;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[17] = 14;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[8] = 15;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[9] = 16;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[10] = 17;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[18] = 18;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[19] = 19;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[20] = 20;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[21] = 21;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[22] = 22;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
