/*
 * Turns each listing request and each follow or unfollow request into a call on the injected
 * MusicApi, and delivers the outcome to callbacks supplied by the caller. Every load method passes
 * the api's request to the inherited subscribeSingle, with an error-side wrapper second and a
 * success-side wrapper third. The two follow methods do the same with runCompletable and a
 * no-argument completion callback. Each nested adapter holds one callback, rejects a null argument
 * and forwards it unchanged. No state lives here apart from the api and the session settings,
 * which also go to the superclass.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.Genre;
import app.model2.KaraokeRecord;
import app.remote.ActionConsumer;
import app.view.CommentView;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BeatListPresenter extends UserSessionRepository implements CommentView
{
    /**
     * The same SessionSettings reference is also handed to UserSessionRepository in the
     * constructor.
     */
    public final SessionSettings view;
    /**
     * Source of every request in this class; each method calls it once per invocation.
     */
    public final MusicApi api;

    /**
     * Loads the daily beats and puts a side step between the api result and the caller's
     * callbacks.
     */
    @Override
    public void loadBeatsDaily(Function1 errorCallback, Function1 successCallback)
    {
        Single beatsDaily = api.getBeatsDaily();
        // doOnSuccess hands the value to this consumer before the downstream success callback
        // runs. It skips the consumer on failure, so a failed load never reaches it.
        ActionConsumer actionConsumer2 = new ActionConsumer(2, BeatsNoMoreMarker.instance);
        Single actionObservable = beatsDaily.doOnSuccess(actionConsumer2);

        // The wrapped Single is the one subscribed, not beatsDaily. Subscribing to the original
        // would bypass the consumer.
        subscribeSingle(actionObservable, new SaveErrorForwarder(errorCallback), new KeyForwarder(successCallback));
    }

    /**
     * Passes null for the api's second parameter and forwards the caller's paging info unchanged;
     * the topic id is not checked here.
     */
    @Override
    public void loadBeatsByTopic(String topicId, LoadMoreInfo loadMoreInfo, Function1 errorCallback, Function1 successCallback)
    {
        subscribeSingle(api.getBeatsByTopic(topicId, null, loadMoreInfo), new ThrowableForwarderB2(errorCallback), new PageForwarder(successCallback));
    }

    /**
     * Same shape as the topic load, keyed by genre id, again with null in the second position.
     */
    @Override
    public void loadBeatsByGenre(String genreId, LoadMoreInfo loadMoreInfo, Function1 errorCallback, Function1 successCallback)
    {
        subscribeSingle(api.getBeatsByGenre(genreId, null, loadMoreInfo), new ProfileErrorForwarder2(errorCallback), new ResultSuccessHandler(successCallback));
    }

    /**
     * Loads one page of getWaitDuets results for the given record id.
     */
    @Override
    public void loadWaitDuets(String recordId, LoadMoreInfo loadMoreInfo, Function1 errorCallback, Function1 successCallback)
    {
        subscribeSingle(api.getWaitDuets(recordId, loadMoreInfo), new ErrorForwarderTwo(errorCallback), new BeatsResultForwarder2(successCallback));
    }

    /**
     * Loads one page of explore records. loadMore is checked for null before the request is built;
     * the two callbacks are not checked.
     */
    @Override
    public void loadExplore(LoadMoreInfo loadMore, Function1<? super Throwable, Unit> onError, Function1<? super PagedList<KaraokeRecord>, Unit> onSuccess)
    {
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");

        // The adapters accept wildcard-typed callbacks, so a callback declared over a supertype of
        // PagedList or Throwable can be passed in.
        subscribeSingle(api.getExplore(loadMore), new BeatListPresenter.BeatErrorAdapter(onError), new BeatListPresenter.BeatResultAdapter(onSuccess));
    }

    /**
     * Success wrapper for the explore load. It stores the callback as given and, on each invoke,
     * forwards the page after a null check.
     */
    public static final class BeatResultAdapter extends Lambda implements Function1 {
        public final Function1<PagedList<KaraokeRecord>, Unit> callback;

        public BeatResultAdapter(Function1<? super PagedList<KaraokeRecord>, Unit> onSuccess) {
            super(1);
            Function1 successFunction = onSuccess;
            this.callback = successFunction;
        }

        @Override
        public Object invoke(Object value) {
            // The cast comes before the null check. A value of another type fails with
            // ClassCastException, and a null passes the cast but then fails the check.
            PagedList page = (PagedList)value;
            Intrinsics.checkNotNullParameter(page, "it");
            this.callback.invoke(page);
            return Unit.INSTANCE;
        }
    }

    /**
     * Error wrapper for the explore load, the Throwable counterpart of BeatResultAdapter.
     */
    public static final class BeatErrorAdapter extends Lambda implements Function1 {
        public final Function1<Throwable, Unit> callback;

        @Override
        public Object invoke(Object value) {
            Throwable error = (Throwable)value;
            Intrinsics.checkNotNullParameter(error, "it");
            this.callback.invoke(error);
            return Unit.INSTANCE;
        }

        public BeatErrorAdapter(Function1<? super Throwable, Unit> onError) {
            super(1);
            Function1 errorFunction = onError;
            this.callback = errorFunction;
        }
    }

    /**
     * Checks loadMore and doOnError before building the request, but leaves recordId and onSuccess
     * unchecked.
     */
    @Override
    public void loadHalfDuetRecords(String recordId, LoadMoreInfo loadMore, Function1<? super Throwable, Unit> doOnError, Function1<? super PagedList<KaraokeRecord>, Unit> onSuccess)
    {
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");

        // The casts to raw Function1 let the wildcard-typed callbacks fit the adapters' raw
        // constructor parameters.
        subscribeSingle(api.getHalfDuetRecords(recordId, loadMore), new HalfDuetErrorAdapter((Function1) doOnError), new HalfDuetResultAdapter((Function1)onSuccess));
    }

    /**
     * Does the same forwarding as BeatResultAdapter, for the half-duet records page.
     */
    public static final class HalfDuetResultAdapter extends Lambda implements Function1 {
        public final Function1<PagedList<KaraokeRecord>, Unit> callback;

        public HalfDuetResultAdapter(Function1 onSuccess) {
            super(1);
            Function1 successFunction = onSuccess;
            this.callback = successFunction;
        }

        @Override
        public Object invoke(Object value) {
            PagedList page = (PagedList)value;
            Intrinsics.checkNotNullParameter(page, "it");
            this.callback.invoke(page);
            return Unit.INSTANCE;
        }
    }

    /**
     * Error twin of HalfDuetResultAdapter.
     */
    public static final class HalfDuetErrorAdapter extends Lambda implements Function1 {
        public final Function1<Throwable, Unit> callback;

        public HalfDuetErrorAdapter(Function1 doOnError) {
            super(1);
            Function1 errorFunction = doOnError;
            this.callback = errorFunction;
        }

        @Override
        public Object invoke(Object value) {
            Throwable error = (Throwable)value;
            Intrinsics.checkNotNullParameter(error, "it");
            this.callback.invoke(error);
            return Unit.INSTANCE;
        }
    }

    /**
     * Loads one page of top stars; no argument is checked.
     */
    @Override
    public void loadTopStars(LoadMoreInfo loadMoreInfo, Function1 errorCallback, Function1 successCallback)
    {
        subscribeSingle(api.getTopStar(loadMoreInfo), new ThrowableForwarderJ(errorCallback), new ProfileCallbackAdapter(successCallback));
    }

    /**
     * Loads one page of new faces through the api, with no argument checks.
     */
    @Override
    public void loadNewFaces(LoadMoreInfo loadMoreInfo, Function1 errorCallback, Function1 successCallback)
    {
        subscribeSingle(api.getNewFaces(loadMoreInfo), new ThrowableForwarder3(errorCallback), new ListForwarder(successCallback));
    }

    /**
     * Loads the detail for a single genre id, with no paging and no argument checks.
     */
    @Override
    public void loadGenreDetail(String genreId, Function1 valueCallback, Function1 errorHandler)
    {
        subscribeSingle(api.getGenreDetail(genreId), new ThrowableAdapter22(valueCallback), new ValueRelay(errorHandler));
    }

    /**
     * Loads one page of complete duet records for the given record id.
     */
    @Override
    public void loadFullDuetRecords(String recordId, LoadMoreInfo loadMore, Function1<? super Throwable, Unit> onError, Function1<? super PagedList<KaraokeRecord>, Unit> onSuccess)
    {
        // Neither callback is null-checked.
        subscribeSingle(api.getCompleteDuetRecordsByWaitingRecord(recordId, loadMore), new FullDuetErrorAdapter((Function1)onError), new FullDuetResultAdapter((Function1)onSuccess));
    }

    /**
     * Success wrapper for the complete-duet load. Like the others, it rejects a null page before
     * forwarding.
     */
    public static final class FullDuetResultAdapter extends Lambda implements Function1 {
        public final Function1<PagedList<KaraokeRecord>, Unit> callback;

        public FullDuetResultAdapter(Function1 onSuccess) {
            super(1);
            Function1 successFunction = onSuccess;
            this.callback = successFunction;
        }

        @Override
        public Object invoke(Object value) {
            PagedList page = (PagedList)value;
            Intrinsics.checkNotNullParameter(page, "it");
            this.callback.invoke(page);
            return Unit.INSTANCE;
        }
    }

    /**
     * Error wrapper for the complete-duet load, forwarding a non-null Throwable.
     */
    public static final class FullDuetErrorAdapter extends Lambda implements Function1 {
        public final Function1<Throwable, Unit> callback;

        @Override
        public Object invoke(Object value) {
            Throwable error = (Throwable)value;
            Intrinsics.checkNotNullParameter(error, "it");
            this.callback.invoke(error);
            return Unit.INSTANCE;
        }

        public FullDuetErrorAdapter(Function1 onError) {
            super(1);
            Function1 errorFunction = onError;
            this.callback = errorFunction;
        }
    }

    /**
     * Loads a further page of daily beats. Unlike loadBeatsDaily, it takes paging info and has no
     * doOnSuccess step.
     */
    @Override
    public void loadBeatsDailyMore(LoadMoreInfo loadMoreInfo, Function1 valueCallback, Function1 errorHandler)
    {
        subscribeSingle(api.getBeatsDailyMore(loadMoreInfo), new ErrorForwarder5(valueCallback), new SuggestionResultAdapter(errorHandler));
    }

    /**
     * Asks the api to follow a singer. onSuccess takes no argument and runs on completion, while
     * onError receives the failure; the singer id is not checked.
     */
    @Override
    public void followSinger(String singerId, Function0 onSuccess, Function1 onError)
    {
        runCompletable(api.followSinger(singerId), new ErrorForwarderE(onError), new ActionForwarderD2(onSuccess));
    }

    @Override
    public void unfollowSinger(String singerId, Function0 onSuccess, Function1 onError)
    {
        // onError takes the failure and onSuccess runs once the unfollow is done.
        runCompletable(api.unfollowSinger(singerId), new ExportErrorForwarder(onError), new UnitActionForwarder(onSuccess));
    }

    /**
     * Topic counterpart of loadGenreDetail: one request per id, with no paging.
     */
    @Override
    public void loadTopicDetail(String topicId, Function1 valueCallback, Function1 errorHandler)
    {
        subscribeSingle(api.getTopicDetail(topicId), new ErrorCallbackD(valueCallback), new TopicDetailResultForwarder(errorHandler));
    }

    /**
     * Loads one page of genres. The result is a PagedList of Genre rather than of KaraokeRecord,
     * hence its own pair of adapters.
     */
    @Override
    public void loadGenres(LoadMoreInfo loadMore, Function1<? super Throwable, Unit> onError, Function1<? super PagedList<Genre>, Unit> onSuccess)
    {
        subscribeSingle(api.getGenres(loadMore), new GenreErrorAdapter((Function1)onError), new GenreResultAdapter((Function1)onSuccess));
    }

    /**
     * Forwards a non-null page of genres to the success callback.
     */
    public static final class GenreResultAdapter extends Lambda implements Function1 {
        public final Function1<PagedList<Genre>, Unit> callback;

        public GenreResultAdapter(Function1 onSuccess) {
            super(1);
            Function1 successFunction = onSuccess;
            this.callback = successFunction;
        }

        @Override
        public Object invoke(Object value) {
            PagedList page = (PagedList)value;
            Intrinsics.checkNotNullParameter(page, "it");
            this.callback.invoke(page);
            return Unit.INSTANCE;
        }
    }

    /**
     * Forwards a non-null Throwable from the genre load to the error callback.
     */
    public static final class GenreErrorAdapter extends Lambda implements Function1 {
        public final Function1<Throwable, Unit> callback;

        @Override
        public Object invoke(Object value) {
            Throwable error = (Throwable)value;
            Intrinsics.checkNotNullParameter(error, "it");
            this.callback.invoke(error);
            return Unit.INSTANCE;
        }

        public GenreErrorAdapter(Function1 onError) {
            super(1);
            Function1 errorFunction = onError;
            this.callback = errorFunction;
        }
    }

    /**
     * Loads one page of topics, with no argument checks.
     */
    @Override
    public void loadTopics(LoadMoreInfo loadMore, Function1 errorCallback, Function1 successCallback)
    {
        subscribeSingle(api.getTopics(loadMore), new ErrorForwarderF2(errorCallback), new RecordListForwarderB(successCallback));
    }

    /**
     * Loads one page of interacted beats for the given paging info.
     */
    @Override
    public void loadInteractedBeats(LoadMoreInfo loadMoreInfo, Function1 errorCallback, Function1 successCallback)
    {
        subscribeSingle(api.getInteractedBeats(loadMoreInfo), new ThrowableAdapter23(errorCallback), new ResultAdapter5(successCallback));
    }

    /**
     * Loads one page of duet beats for a record id.
     */
    @Override
    public void loadDuetBeats(String recordId, LoadMoreInfo loadMoreInfo, Function1 errorCallback, Function1 successCallback)
    {
        subscribeSingle(api.getDuetBeats(recordId, loadMoreInfo), new ErrorCallback3(errorCallback), new ResultRelay(successCallback));
    }

    /**
     * Loads events in a single request, with no paging info.
     */
    @Override
    public void loadEvents(Function1 errorCallback, Function1 successCallback)
    {
        subscribeSingle(api.getEvents(), new LoginErrorHandler(errorCallback), new ListCallbackAdapter(successCallback));
    }

    /**
     * Both arguments are stored without null checks, and view is shared with the superclass.
     */
    public BeatListPresenter(SessionSettings view, MusicApi api)
    {
        super(view);

        this.view = view;
        this.api = api;
    }
}
