/*
 * Turns view requests for karaoke records, comments and playlists into MusicApi calls. Each
 * returned observable is paired with an error adapter and a success adapter that forward to the
 * caller's Kotlin callbacks. Reads go through subscribeSingle, and comment block or unblock go
 * through runCompletable, both inherited from PlaylistRepository. loadSingerProfileRecords and
 * loadPlaylist add logic of their own, re-requesting past empty pages and choosing between an
 * unpaged and a paged request. The explore counter lives in the SessionSettings host rather than
 * in this object.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.RequestFactory;
import app.api2.SessionSettings;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import reactive.ApiObservable;
import app.view.TrackView;
import com.garrato.karaoke.presenter.impl.ErrorForwarderAlt;
import com.garrato.karaoke.presenter.impl.ErrorForwarderB;
import com.garrato.karaoke.presenter.impl.ErrorForwarderC;
import com.garrato.karaoke.presenter.impl.PageResultForwarder;
import com.garrato.karaoke.presenter.impl.PageResultForwarderB;
import com.garrato.karaoke.presenter.impl.PlaylistErrorForwarder;
import com.garrato.karaoke.presenter.impl.RecordResultForwarder;
import com.garrato.karaoke.presenter.impl.RecordResultForwarderAlt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import presenter.callbacks.PlayerErrorDispatch;
import presenter.callbacks.PlayerErrorHandler;
import presenter.callbacks.PlayerResultHandler;
import presenter.callbacks.PlayerViewUpdater;

/**
 * Implements TrackView on top of PlaylistRepository. The constructor hands its three arguments to
 * the superclass and also keeps them in fields here.
 */
public final class RecordRequestPresenter extends PlaylistRepository implements TrackView {
    /**
     * Builds every request observable created in this class.
     */
    public final MusicApi recordApi;
    /**
     * Supplies the app config read by getTheme2, and the explore counter read and written by
     * getCurrentIndex, setPageIndex and clearPosition.
     */
    public final SessionSettings host;
    public final RequestFactory repository;

    public RecordRequestPresenter(SessionSettings view, RequestFactory repository, MusicApi serviceClient) {
        super(view, repository, serviceClient);
        this.recordApi = serviceClient;
        this.host = view;
        this.repository = repository;
    }

    @Override
    public int getTheme2() {
        // Follows the config chain appConfig, cms and master down to the theme value. No step in
        // the chain is null-checked here.
        return this.host.getAppConfig().getCms().getMaster().getTheme();
    }

    @Override
    public void loadRecordDetail(String recordId, Function1 error, Function1 success) {
        // Neither argument is null-checked here. recordId goes straight to getRecordDetail, and
        // the two callbacks are wrapped in their own adapters.
        subscribeSingle(this.recordApi.getRecordDetail(recordId, 0), new ErrorCallback6(error), new ProfileResultBridge(success));
    }

    @Override
    public void loadNearbyRecords(String recordId, LoadMoreInfo loadMoreInfo, Function1 success, Function1 error) {
        Intrinsics.checkNotNullParameter(loadMoreInfo, "loadMoreInfo");
        // loadMoreInfo must be non-null, while recordId is passed on unchecked.
        subscribeSingle(this.recordApi.getMoreNearbyRecord(recordId, loadMoreInfo), new ErrorForwarderE2(error), new ResultForwarder32(success));
    }

    @Override
    public void loadNewFaces(LoadMoreInfo loadMore, Function1 error, Function1 success) {
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        subscribeSingle(this.recordApi.getNewFaces(loadMore), new ErrorForwarder9(error), new ResultAdapter(success));
    }

    @Override
    public void loadExploreRecords(LoadMoreInfo loadMore, Function1<? super Throwable, Unit> error, Function1<? super PagedList<KaraokeRecord>, Unit> success) {
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        // error must be a PlaylistErrorForwarder and success a RecordResultForwarderAlt. Otherwise
        // the casts throw ClassCastException after the observable is built but before
        // subscribeSingle is reached.
        subscribeSingle(this.recordApi.getExplore(loadMore), new ExploreErrorAdapter((PlaylistErrorForwarder) error), new ExploreSuccessAdapter((RecordResultForwarderAlt) success));
    }

    @Override
    public void loadUserDuetARecords(String userId, LoadMoreInfo loadMore, Function1<? super Throwable, Unit> error, Function1<? super PagedList<KaraokeRecord>, Unit> success) {
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        // These adapters accept any Function1 of the declared types, so no cast constrains the
        // callbacks here, unlike the explore and half-duet loaders.
        subscribeSingle(this.recordApi.getUserDuetARecords(userId, loadMore, true), new UserDuetErrorAdapter(error), new UserDuetSuccessAdapter(success));
    }

    @Override
    public void loadCompleteDuetRecords(String waitingRecordId, LoadMoreInfo infoRequest, Function1<? super Throwable, Unit> error, Function1<? super PagedList<KaraokeRecord>, Unit> success) {
        // Neither waitingRecordId nor infoRequest is null-checked here. The casts require an
        // ErrorForwarderC error callback and a RecordResultForwarder success callback.
        subscribeSingle(this.recordApi.getCompleteDuetRecordsByWaitingRecord(waitingRecordId, infoRequest), new CompleteDuetErrorAdapter((ErrorForwarderC) error), new CompleteDuetSuccessAdapter((RecordResultForwarder) success));
    }

    @Override
    public void loadHalfDuetRecords(String beatId, LoadMoreInfo loadMore, Function1<? super Throwable, Unit> error, Function1<? super PagedList<KaraokeRecord>, Unit> success) {
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        // Same shape as loadExploreRecords, with ErrorForwarderB and PageResultForwarderB as the
        // required callback types.
        subscribeSingle(this.recordApi.getHalfDuetRecords(beatId, loadMore), new HalfDuetErrorAdapter((ErrorForwarderB) error), new HalfDuetSuccessAdapter((PageResultForwarderB) success));
    }

    @Override
    public void loadRelatedRecordsByDiary(String recordId, String diaryId, LoadMoreInfo infoRequest, Function1<? super Throwable, Unit> error, Function1<? super PagedList<KaraokeRecord>, Unit> success) {
        // The diary and group loaders differ only in the API call and adapters. Both pass
        // infoRequest on without a null check.
        subscribeSingle(this.recordApi.getRelatedRecordsByDiary(recordId, diaryId, infoRequest), new RelatedDiaryErrorAdapter(error), new RelatedDiarySuccessAdapter(success));
    }

    @Override
    public void loadRelatedRecordsByGroup(String recordId, String groupId, String groupName, LoadMoreInfo infoRequest, Function1<? super Throwable, Unit> error, Function1<? super PagedList<KaraokeRecord>, Unit> success) {
        subscribeSingle(this.recordApi.getRelatedRecordsByGroup(recordId, groupId, groupName, infoRequest), new RelatedGroupErrorAdapter(error), new RelatedGroupSuccessAdapter(success));
    }

    @Override
    public void loadSingerProfileRecords(String userId, LoadMoreInfo loadMore, Function1<? super Throwable, Unit> error, Function1<? super PagedList<KaraokeRecord>, Unit> success) {
        // These checks run before any request is built, so a null error or success fails
        // immediately, with doOnError or doOnSuccess named in the message.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        Intrinsics.checkNotNullParameter(error, "doOnError");
        Intrinsics.checkNotNullParameter(success, "doOnSuccess");
        // Skips empty pages as long as more records can be loaded
        final class SingerProfileSuccessAdapter extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                PagedList<KaraokeRecord> result = (PagedList<KaraokeRecord>) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                if (result.isEmpty() && result.canLoadMore()) {
                    // Example: a first page that is empty with canLoadMore true triggers a second
                    // request using that page's load-more info. If the second page holds 5
                    // records, success receives it and the chain stops. The same error callback
                    // covers every request in the chain.
                    RecordRequestPresenter.this.loadSingerProfileRecords(userId, result.getLoadMoreInfo(), error, success);
                } else {
                    // Reached for a non-empty page, or for an empty page with nothing more to
                    // load, so success can still receive an empty list at the end.
                    success.invoke(result);
                }
                return Unit.INSTANCE;
            }

            public SingerProfileSuccessAdapter() {
                super(1);
            }
        }
        // The local adapter captures userId, error and success from this call, so each recursive
        // call builds a fresh one with the same callbacks.
        subscribeSingle(this.recordApi.getSingerProfileRecords(userId, loadMore, true), new SingerProfileErrorAdapter(error), new SingerProfileSuccessAdapter());
    }

    @Override
    public void loadPlaylist(String userId, String playlistId, LoadMoreInfo infoRequest, Function1<? super Throwable, Unit> error, Function1<? super PagedList<KaraokeRecord>, Unit> success) {
        ApiObservable apiObservable;
        Function1 playlistErrorAdapter;
        Function1 playlistSuccessAdapter;
        // A null infoRequest selects the two-argument request, whose Playlist result
        // PlaylistSuccessAdapter unwraps. Otherwise the paged overload is used, and the filtered
        // adapters expect a PagedList directly.
        if (infoRequest == null) {
            apiObservable = this.recordApi.getPlaylist(userId, playlistId);
            playlistErrorAdapter = new PlaylistErrorAdapter((PlayerErrorHandler) error);
            playlistSuccessAdapter = new PlaylistSuccessAdapter((PlayerResultHandler) success);
        } else {
            apiObservable = this.recordApi.getPlaylist(userId, playlistId, infoRequest);
            playlistErrorAdapter = new FilteredPlaylistErrorAdapter((PlayerErrorHandler) error);
            playlistSuccessAdapter = new FilteredPlaylistSuccessAdapter((PlayerResultHandler) success);
        }
        // Both branches need error to be a PlayerErrorHandler and success a PlayerResultHandler,
        // since each casts them before wrapping.
        subscribeSingle(apiObservable, playlistErrorAdapter, playlistSuccessAdapter);
    }

    @Override
    public int getCurrentIndex() {
        // Returns the host's new-explore count; setPageIndex writes it and clearPosition zeroes
        // it.
        return this.host.getNewExploreCount();
    }

    @Override
    public void postComment(String snapshotId, String audioId, String content, PlayerErrorDispatch onError, PlayerViewUpdater onSuccess) {
        // Neither onError nor onSuccess is null-checked. Each is wrapped in a relay, and the third
        // API argument is always passed as null.
        subscribeSingle(this.recordApi.postCommentOnRecord(snapshotId, audioId, null, content), new CompletionErrorRelay(onError), new PageRelay(onSuccess));
    }

    @Override
    public void blockRecordComment(String s, Function0 function0, Function1 function1) {
        // function1 receives the failure and function0 the completion.
        runCompletable(this.recordApi.blockRecordComment(s), new ThrowableForwarderC(function1), new ActionForwarderD(function0));
    }

    @Override
    public void unblockRecordComment(String s, Function0 function0, Function1 function1) {
        // Mirrors blockRecordComment with the same callback roles, against the unblock request.
        runCompletable(this.recordApi.unblockRecordComment(s), new ThrowableAdapter7(function1), new ActionForwarder7(function0));
    }

    @Override
    public void loadBookmarkRecords(LoadMoreInfo loadMore, BookmarkErrorCallback error, Function1 success) {
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        // error is typed BookmarkErrorCallback rather than Function1 and is handed to
        // ErrorForwarderFive unchanged.
        subscribeSingle(this.recordApi.getBookmarkRecords(loadMore), new ErrorForwarderFive(error), new OnboardResultForwarder(success));
    }

    @Override
    public void loadRelatedRecords(String recordId, Integer infoRequest, PageCursor loadMoreInfo, Function1 error, Function1 success) {
        // Paging here comes from a PageCursor plus an Integer, unlike the LoadMoreInfo used by the
        // other loaders. Neither is null-checked.
        subscribeSingle(this.recordApi.getRelatedRecords(recordId, infoRequest, loadMoreInfo), new ErrorCallbackWrapperE(error), new ResultForwarder9(success));
    }

    @Override
    public void loadRecordsOfBeat(String beatUrl, LoadMoreInfo loadMore, Function1 error, Function1 success) {
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        subscribeSingle(this.recordApi.getRecordsOfBeat(beatUrl, loadMore), new ErrorForwarderR(error), new BeatResultForwarder(success));
    }

    @Override
    public void loadHomeDuetRecords(LoadMoreInfo loadMore, Function1 error, Function1 success) {
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        subscribeSingle(this.recordApi.getHomeDuetRecords(loadMore), new ThrowableHandler(error), new DataDelegate(success));
    }

    @Override
    public void setPageIndex(int index) {
        // Stores index as the host's new-explore count, which getCurrentIndex then returns.
        this.host.setNewExploreCount(index);
    }

    @Override
    public void loadRecordsByLocation(String city, String infoRequest, String expVersion, String versionCode, LoadMoreInfo loadMore, Function1<? super Throwable, Unit> success, Function1<? super PagedList<KaraokeRecord>, Unit> view) {
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        // Parameter names do not match their roles here. success goes to LocationErrorAdapter and
        // receives failures, while view goes to LocationSuccessAdapter and receives the page.
        // Callers must pass the error handler first.
        subscribeSingle(this.recordApi.getRecordsByLocation(city, infoRequest, expVersion, versionCode, loadMore), new LocationErrorAdapter((ErrorForwarderAlt) success), new LocationSuccessAdapter((PageResultForwarder) view));
    }

    @Override
    public void loadBlockedCommentRecords(LoadMoreInfo loadMore, Function1 error, Function1 success) {
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        subscribeSingle(this.recordApi.getBlockedCommentRecords(loadMore), new ErrorForwarderJ(error), new ResultCallback2(success));
    }

    @Override
    public void clearPosition(int position) {
        // Always writes 0, whatever position is passed.
        this.host.setNewExploreCount(0);
    }

    @Override
    public void updateRecordPrivacy(String recordId, Function1 success, Function1 error) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        // recordId must be non-null. success, the first callback parameter, is wrapped as the
        // result handler, and error as the error handler.
        subscribeSingle(this.recordApi.updateRecordPrivacy(recordId, 3), new ErrorHandlerAdapter(error), new ResultForwarder4(success));
    }
}
