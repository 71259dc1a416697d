/*
 * Playlist-picker view that loads KaraokeRecord pages from many sources and also handles comment
 * blocking, comment posting, record privacy and page position. The typed loaders deliver a
 * PagedList of KaraokeRecord, while the raw ones leave their types unchecked. Callback order
 * varies: loadNearbyRecords and updateRecordPrivacy name success first. In loadRecordsByLocation,
 * the typed Throwable callback is the one named success.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.social.BookmarkErrorCallback;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import presenter.callbacks.PlayerErrorDispatch;
import presenter.callbacks.PlayerViewUpdater;

/**
 * Extends PlaylistPickerView, so updateUser, removeUser and every playlist and auth method must be
 * implemented too.
 */
public interface TrackView extends PlaylistPickerView {
    /**
     * In the kotlin.jvm.functions.Function1 pairs in this interface, onError always comes before onSuccess.
     */
    void loadExploreRecords(LoadMoreInfo loadMore, Function1<? super Throwable, Unit> error, Function1<? super PagedList<KaraokeRecord>, Unit> success);

    void loadUserDuetARecords(String userId, LoadMoreInfo loadMore, Function1<? super Throwable, Unit> error, Function1<? super PagedList<KaraokeRecord>, Unit> success);

    /**
     * Errors go to a BookmarkErrorCallback instead of a Function1, and the success callback is
     * raw.
     */
    void loadBookmarkRecords(LoadMoreInfo loadMore, BookmarkErrorCallback error, Function1 success);

    /**
     * Four strings come before LoadMoreInfo; the callback named success receives the Throwable,
     * and view receives the page.
     */
    void loadRecordsByLocation(String city, String infoRequest, String expVersion, String versionCode, LoadMoreInfo loadMore, Function1<? super Throwable, Unit> success, Function1<? super PagedList<KaraokeRecord>, Unit> view);

    void loadRelatedRecordsByDiary(String recordId, String diaryId, LoadMoreInfo infoRequest, Function1<? super Throwable, Unit> error, Function1<? super PagedList<KaraokeRecord>, Unit> success);

    void loadNewFaces(LoadMoreInfo loadMore, Function1 error, Function1 success);

    /**
     * loadRecordDetail and unblockRecordComment use raw kotlin.jvm.functions.Function0 and kotlin.jvm.functions.Function1, so their type arguments are not checked.
     */
    void loadRecordDetail(String recordId, Function1 error, Function1 success);

    void loadCompleteDuetRecords(String waitingRecordId, LoadMoreInfo infoRequest, Function1<? super Throwable, Unit> error, Function1<? super PagedList<KaraokeRecord>, Unit> success);

    void loadBlockedCommentRecords(LoadMoreInfo loadMore, Function1 error, Function1 success);

    /**
     * Here success comes before error, unlike the loaders around it.
     */
    void loadNearbyRecords(String recordId, LoadMoreInfo loadMoreInfo, Function1 success, Function1 error);

    void unblockRecordComment(String s, Function0 function0, Function1 function1);

    /**
     * Takes the same parameters as unblockRecordComment: an id, a Function0, then a Function1.
     */
    void blockRecordComment(String s, Function0 function0, Function1 function1);

    /**
     * clearPosition, setPageIndex and getCurrentIndex are plain int operations with no callbacks.
     */
    void clearPosition(int position);

    void setPageIndex(int index);

    int getCurrentIndex();

    int getTheme2();

    /**
     * Uses player-specific handler types rather than Function callbacks, with the error handler
     * first.
     */
    void postComment(String snapshotId, String audioId, String content, PlayerErrorDispatch onError, PlayerViewUpdater onSuccess);

    /**
     * Takes a raw callback pair, while ArticleView.loadRecordsOfBeat takes no callbacks and
     * reports through ArticleCallback.
     */
    void loadRecordsOfBeat(String beatUrl, LoadMoreInfo loadMore, Function1 error, Function1 success);

    void loadRelatedRecordsByGroup(String recordId, String groupId, String groupName, LoadMoreInfo infoRequest, Function1<? super Throwable, Unit> error, Function1<? super PagedList<KaraokeRecord>, Unit> success);

    void loadSingerProfileRecords(String userId, LoadMoreInfo loadMore, Function1<? super Throwable, Unit> error, Function1<? super PagedList<KaraokeRecord>, Unit> success);

    /**
     * infoRequest is a boxed Integer, so null can be passed, and paging uses a PageCursor.
     */
    void loadRelatedRecords(String recordId, Integer infoRequest, PageCursor loadMoreInfo, Function1 error, Function1 success);

    /**
     * Takes no id, so paging rests on LoadMoreInfo alone.
     */
    void loadHomeDuetRecords(LoadMoreInfo loadMore, Function1 error, Function1 success);

    void loadHalfDuetRecords(String beatId, LoadMoreInfo loadMore, Function1<? super Throwable, Unit> error, Function1<? super PagedList<KaraokeRecord>, Unit> success);

    void loadPlaylist(String userId, String playlistId, LoadMoreInfo infoRequest, Function1<? super Throwable, Unit> error, Function1<? super PagedList<KaraokeRecord>, Unit> success);

    void updateRecordPrivacy(String recordId, Function1 success, Function1 error);
}
