/*
 * Runs search, search-history, beat-request, follow and list-loading calls for a view, and returns
 * each result through the callbacks the caller passes in. Each method builds one request from
 * MusicApi or a local task and wraps the caller's callbacks in small adapter functions. It then
 * hands both to a base-class helper: subscribeSingle for the three paged searches,
 * subscribeObservable for trending, autocomplete and history, runCompletable for the value-less
 * actions, and subscribeTask for song and album lists. The presenter keeps no search state;
 * settings and api are its only fields.
 */
package app.social;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.FuzzyPagedList;
import app.model.list.LoadMoreInfo;
import app.model2.SongDetail;
import app.model2.UserProfile2;
import app.tasks.IndexedTask;
import app.tasks2.SongListTask;
import app.view.PlaylistView;
import java.util.ArrayList;
import java.util.List;

public final class SearchPresenter extends BasePresenter implements PlaylistView {

    public final MusicApi api;
    public final SessionSettings settings;

    public SearchPresenter(SessionSettings settings, MusicApi api) {
        // The same settings object goes both to the base class and to this class's own field.
        super(settings);
        this.api = api;
        this.settings = settings;
    }

    @Override
    public final void loadTrending(Function1 callback) {
        // No error handler is supplied here (null is passed), and StringListCallback adapts each
        // emission for the caller's callback.
        BaseRepository.subscribeObservable(this, api.searchTrending(), null, new StringListCallback(callback), 2);
    }

    @Override
    public final void searchAll(String keyword, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> doOnError, kotlin.jvm.functions.Function1<? super List<? extends FuzzyPagedList<?>>, kotlin.Unit> onSuccess) {
        // keyword and doOnError are checked before any request is built, so a null one throws
        // NullPointerException at once; onSuccess is not checked here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyword, "keyword");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        // The anonymous error function forwards the throwable unchanged to doOnError, after
        // rejecting null.
        subscribeSingle(api.searchAll(keyword), new kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>() {
            @Override
            public final kotlin.Unit invoke(Throwable it) {
                Throwable it1 = it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it1, "it");
                doOnError.invoke(it1);
                return kotlin.Unit.INSTANCE;
            }
        }, new kotlin.jvm.functions.Function1<ArrayList<FuzzyPagedList<?>>, kotlin.Unit>() {
            @Override
            public final kotlin.Unit invoke(ArrayList<FuzzyPagedList<?>> it) {
                // The concrete ArrayList emitted by the API is passed on as the List the caller's
                // onSuccess expects.
                ArrayList<FuzzyPagedList<?>> it1 = it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it1, "it");
                onSuccess.invoke(it1);
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void searchMedia(String keyword, LoadMoreInfo loadMoreInfo, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> doOnError, kotlin.jvm.functions.Function1<? super FuzzyPagedList<SongDetail>, kotlin.Unit> onSuccess) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyword, "keyword");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        // Same shape as searchAll, but paged: loadMoreInfo is passed to the API as given, without
        // a null check, and a FuzzyPagedList of SongDetail is delivered.
        subscribeSingle(api.searchMedia(keyword, loadMoreInfo), new kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>() {
            @Override
            public final kotlin.Unit invoke(Throwable it) {
                Throwable it1 = it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it1, "it");
                doOnError.invoke(it1);
                return kotlin.Unit.INSTANCE;
            }
        }, new kotlin.jvm.functions.Function1<FuzzyPagedList<SongDetail>, kotlin.Unit>() {
            @Override
            public final kotlin.Unit invoke(FuzzyPagedList<SongDetail> it) {
                FuzzyPagedList<SongDetail> it1 = it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it1, "it");
                onSuccess.invoke(it1);
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void searchUser(String keyword, LoadMoreInfo loadMoreInfo, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> doOnError, kotlin.jvm.functions.Function1<? super FuzzyPagedList<UserProfile2>, kotlin.Unit> onSuccess) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyword, "keyword");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        // User search follows the same pattern as searchMedia and delivers a FuzzyPagedList of
        // UserProfile2 to onSuccess.
        subscribeSingle(api.searchUser(keyword, loadMoreInfo), new kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>() {
            @Override
            public final kotlin.Unit invoke(Throwable it) {
                Throwable it1 = it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it1, "it");
                doOnError.invoke(it1);
                return kotlin.Unit.INSTANCE;
            }
        }, new kotlin.jvm.functions.Function1<FuzzyPagedList<UserProfile2>, kotlin.Unit>() {
            @Override
            public final kotlin.Unit invoke(FuzzyPagedList<UserProfile2> it) {
                FuzzyPagedList<UserProfile2> it1 = it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it1, "it");
                onSuccess.invoke(it1);
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void searchAutocomplete(String keyword, Function2 callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyword, "keyword");
        // The keyword is handed to ListCallbackWithId together with the two-argument callback, and
        // no error handler is given.
        BaseRepository.subscribeObservable(this, api.searchAutocomplete(keyword), null, new ListCallbackWithId(keyword, callback), 2);
    }

    @Override
    public final void fetchSearchHistory(kotlin.jvm.functions.Function1<? super List<String>, kotlin.Unit> consumer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consumer, "consumer");
        // History comes from a local IndexedTask bound to this presenter, not from MusicApi;
        // Single.create turns it into a Single.
        IndexedTask wrapper = new IndexedTask(2, this);
        BaseRepository.subscribeObservable(this, io.reactivex.Single.create(wrapper), null, new kotlin.jvm.functions.Function1<List<String>, kotlin.Unit>() {
            @Override
            public final kotlin.Unit invoke(List<String> it) {
                java.util.List<String> it1 = it;
                kotlin.jvm.functions.Function1<? super List<String>, kotlin.Unit> onResult = consumer;
                // Throws if the emitted list is null, so the consumer never sees a null history.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it1, "it");
                onResult.invoke(it1);
                return kotlin.Unit.INSTANCE;
            }
        }, 2);
    }

    @Override
    public final void requestBeat(String keyword, Function1 callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyword, "keyword");
        // One callback serves both outcomes: it is wrapped in BeatRequestErrorHandler for failure
        // and in TrueAction for completion.
        runCompletable(api.requestBeat(keyword), new BeatRequestErrorHandler(callback), new TrueAction(callback));
    }

    @Override
    public final void followSinger(String id, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError) {
        // onError is wrapped in ErrorForwarderF for failures and onSuccess in NoArgForwarder for
        // completion; the id goes to the API unchecked.
        runCompletable(api.followSinger(id), new ErrorForwarderF(onError), new NoArgForwarder(onSuccess));
    }

    @Override
    public final void unfollowSinger(String id, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError) {
        // Mirrors followSinger with the unfollow call and its own pair of wrappers,
        // ErrorForwarderL and ActionForwarder5.
        runCompletable(api.unfollowSinger(id), new ErrorForwarderL(onError), new ActionForwarder5(onSuccess));
    }

    @Override
    public final void fetchSongList(String id, Function1 callback) {
        // SongListTask, built from this presenter and the id, becomes a Completable;
        // ChallengeLoader, given the presenter and callback, is passed to subscribeTask with it.
        SongListTask loader = new SongListTask(this, id);
        BaseRepository.subscribeTask(this, io.reactivex.Completable.create(loader), new ChallengeLoader(this, callback), 2);
    }

    @Override
    public final void fetchAlbumList(String id, Function1 callback) {
        // Album lists reuse ChallengeLoader from fetchSongList; only the task,
        // BannerKeywordBinder, differs.
        BannerKeywordBinder binder = new BannerKeywordBinder(this, id);
        BaseRepository.subscribeTask(this, io.reactivex.Completable.create(binder), new ChallengeLoader(this, callback), 2);
    }

}
