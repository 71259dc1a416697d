package app.view;

import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import presenter.callbacks.PlayerErrorDispatch;
import presenter.callbacks.PlayerViewUpdater;

/**
 * Extends PlaylistPickerView, so runAction, runTask and every playlist and auth method must be
 * implemented too.
 */
public interface TrackView extends PlaylistPickerView {
    /**
     * In the qi.l_2 pairs in this interface, onError always comes before onSuccess.
     */
    void loadTracks(LoadMoreInfo loadMoreInfo, qi.l_2<? super Throwable, kotlin.Unit> onError, qi.l_2<? super PagedList<KaraokeRecord>, kotlin.Unit> onSuccess);

    void loadTracksFor(String id, LoadMoreInfo loadMoreInfo, qi.l_2<? super Throwable, kotlin.Unit> onError, qi.l_2<? super PagedList<KaraokeRecord>, kotlin.Unit> onSuccess);

    void loadTrackRecords(LoadMoreInfo loadMoreInfo, RecordCallback onRecord, RecordErrorCallback onError);

    /**
     * title, trackId, name and artist are all Strings, so swapped arguments still compile. Keep
     * this order.
     */
    void addTrack(String title, String trackId, String name, String artist, LoadMoreInfo loadMoreInfo, qi.l_2<? super Throwable, kotlin.Unit> onError, qi.l_2<? super PagedList<KaraokeRecord>, kotlin.Unit> onSuccess);

    void updateTrack(String videoId, String name, LoadMoreInfo loadMoreInfo, qi.l_2<? super Throwable, kotlin.Unit> onError, qi.l_2<? super PagedList<KaraokeRecord>, kotlin.Unit> onSuccess);

    void loadFiles(LoadMoreInfo loadMoreInfo, FileCallback onFile, FileErrorCallback onError);

    /**
     * playTrack and pauseTrack use raw qi.a_2 and qi.l_2, so their type arguments are not checked.
     */
    void playTrack(String id, qi.a_2 onSuccess, qi.l_2 onError);

    void removeTrack(String id, LoadMoreInfo loadMoreInfo, qi.l_2<? super Throwable, kotlin.Unit> onError, qi.l_2<? super PagedList<KaraokeRecord>, kotlin.Unit> onSuccess);

    void uploadTrack(LoadMoreInfo loadMoreInfo, ProgressCallback onProgress, StopCallback onStop);

    void syncTrack(String id, LoadMoreInfo loadMoreInfo, ProgressErrorCallback onError, StatusCallback onStatus);

    void pauseTrack(String id, qi.a_2 onSuccess, qi.l_2 onError);

    void loadItem(String id, ItemCallback onItem, GroupCallback onGroup);

    /**
     * Speed and repeat are plain ints with no range stated here, so valid values are left to
     * implementations.
     */
    void setSpeed(int speed);

    void setRepeat(int repeat);

    int getSpeed();

    int getRepeat();

    /**
     * videoId, name and artist are adjacent Strings, so keep this order.
     */
    void bindPlayer(String videoId, String name, String artist, PlayerErrorDispatch playerErrorDispatch, PlayerViewUpdater viewUpdater);

    void rateTrack(String rating, LoadMoreInfo loadMoreInfo, RatingCallback onRating, ErrorHandler onError);

    /**
     * id, title and videoId are all Strings, so keep this order.
     */
    void shareTrack(String id, String title, String videoId, LoadMoreInfo loadMoreInfo, qi.l_2<? super Throwable, kotlin.Unit> onError, qi.l_2<? super PagedList<KaraokeRecord>, kotlin.Unit> onSuccess);

    void downloadTrack(String id, LoadMoreInfo loadMoreInfo, qi.l_2<? super Throwable, kotlin.Unit> onError, qi.l_2<? super PagedList<KaraokeRecord>, kotlin.Unit> onSuccess);

    /**
     * price is a boxed Integer and may be null, unlike the int parameters elsewhere. Check it
     * before unboxing.
     */
    void payTrack(String id, Integer price, PageCursor pageCursor, AmountCallback onAmount, AmountErrorCallback amountErrorCallback);

    void loadCodes(LoadMoreInfo loadMoreInfo, CodeCallback onCode, CodeErrorCallback errorCallback);

    void loadTrackDetail(String id, LoadMoreInfo loadMoreInfo, qi.l_2<? super Throwable, kotlin.Unit> onError, qi.l_2<? super PagedList<KaraokeRecord>, kotlin.Unit> onSuccess);

    /**
     * id and title are both Strings, so swapped arguments still compile.
     */
    void loadTrackUsers(String id, String title, LoadMoreInfo loadMoreInfo, qi.l_2<? super Throwable, kotlin.Unit> onError, qi.l_2<? super PagedList<KaraokeRecord>, kotlin.Unit> onSuccess);

    void fetchToken(String id, TokenCallback onToken, TokenErrorCallback errorCallback);
}
