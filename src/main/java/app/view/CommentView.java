/*
 * Authenticated view that loads beat and record listings by genre, topic, day, star and duet, and
 * follows or unfollows singers. Most loaders take raw Function1 callbacks with the error callback
 * first. loadGenres, loadFullDuetRecords, loadExplore and loadHalfDuetRecords use typed pairs.
 * loadGenreDetail, loadBeatsDailyMore and loadTopicDetail name their first callback valueCallback
 * and their last errorHandler, the reverse of the others, so check the argument order for each
 * method.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.Genre;
import app.model2.KaraokeRecord;

public interface CommentView extends AuthenticatedView {
    void loadBeatsByGenre(String genreId, LoadMoreInfo loadMoreInfo, Function1 errorCallback, Function1 successCallback);

    void loadTopics(LoadMoreInfo loadMore, Function1 errorCallback, Function1 successCallback);

    void loadBeatsByTopic(String topicId, LoadMoreInfo loadMoreInfo, Function1 errorCallback, Function1 successCallback);

    /**
     * The typed kotlin.jvm.functions.Function1 pairs here put onError first and onSuccess second.
     */
    void loadGenres(LoadMoreInfo loadMore, Function1<? super Throwable, Unit> onError, Function1<? super PagedList<Genre>, Unit> onSuccess);

    /**
     * Only this method and loadEvents take neither an id nor a LoadMoreInfo.
     */
    void loadBeatsDaily(Function1 errorCallback, Function1 successCallback);

    /**
     * Takes a success Function0 before the error Function1, as followSinger does.
     */
    void unfollowSinger(String singerId, Function0 onSuccess, Function1 onError);

    void loadTopStars(LoadMoreInfo loadMoreInfo, Function1 errorCallback, Function1 successCallback);

    void loadWaitDuets(String recordId, LoadMoreInfo loadMoreInfo, Function1 errorCallback, Function1 successCallback);

    void loadDuetBeats(String recordId, LoadMoreInfo loadMoreInfo, Function1 errorCallback, Function1 successCallback);

    void loadFullDuetRecords(String recordId, LoadMoreInfo loadMore, Function1<? super Throwable, Unit> onError, Function1<? super PagedList<KaraokeRecord>, Unit> onSuccess);

    void loadExplore(LoadMoreInfo loadMore, Function1<? super Throwable, Unit> onError, Function1<? super PagedList<KaraokeRecord>, Unit> onSuccess);

    void loadGenreDetail(String genreId, Function1 valueCallback, Function1 errorHandler);

    void followSinger(String singerId, Function0 onSuccess, Function1 onError);

    void loadHalfDuetRecords(String recordId, LoadMoreInfo loadMore, Function1<? super Throwable, Unit> doOnError, Function1<? super PagedList<KaraokeRecord>, Unit> onSuccess);

    /**
     * The value callback comes before the error handler here, unlike loadBeatsDaily.
     */
    void loadBeatsDailyMore(LoadMoreInfo loadMoreInfo, Function1 valueCallback, Function1 errorHandler);

    void loadTopicDetail(String topicId, Function1 valueCallback, Function1 errorHandler);

    void loadInteractedBeats(LoadMoreInfo loadMoreInfo, Function1 errorCallback, Function1 successCallback);

    void loadEvents(Function1 errorCallback, Function1 successCallback);

    void loadNewFaces(LoadMoreInfo loadMoreInfo, Function1 errorCallback, Function1 successCallback);
}
