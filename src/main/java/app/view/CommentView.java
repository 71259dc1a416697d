package app.view;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.Genre;
import app.model2.KaraokeRecord;

/**
 * loadThread here takes a LoadMoreInfo. CommentThreadView declares a different loadThread, so a
 * class implementing both needs both overloads.
 */
public interface CommentView extends AuthenticatedView {
    void fetchComments(String id, LoadMoreInfo loadMoreInfo, ResultCallback onResult, SuccessCallback onSuccess);

    void loadTopics(LoadMoreInfo loadMoreInfo, ResultCallback onResult, SuccessCallback onSuccess);

    void loadThread(String id, LoadMoreInfo loadMoreInfo, ResultCallback onResult, SuccessCallback onSuccess);

    /**
     * The typed qi.l_2 pairs here put onError first and onSuccess second.
     */
    void loadGenres(LoadMoreInfo loadMoreInfo, qi.l_2<? super Throwable, kotlin.Unit> onError, qi.l_2<? super PagedList<Genre>, kotlin.Unit> onSuccess);

    void clearThread(ResultCallback onResult, SuccessCallback onSuccess);

    /**
     * editComment and deleteComment report through ListCallback then ErrorCallback, not the
     * ResultCallback pair used elsewhere.
     */
    void editComment(String id, ListCallback onList, ErrorCallback onError);

    void loadReplies(LoadMoreInfo loadMoreInfo, ResultCallback onResult, SuccessCallback onSuccess);

    /**
     * likeComment and unlikeComment take a LoadMoreInfo as well as the id, so callers pass the
     * current paging state.
     */
    void likeComment(String id, LoadMoreInfo loadMoreInfo, ResultCallback onResult, SuccessCallback onSuccess);

    void unlikeComment(String id, LoadMoreInfo loadMoreInfo, ResultCallback onResult, SuccessCallback onSuccess);

    void reportComment(String id, LoadMoreInfo loadMoreInfo, qi.l_2<? super Throwable, kotlin.Unit> onError, qi.l_2<? super PagedList<KaraokeRecord>, kotlin.Unit> onSuccess);

    void loadRecords(LoadMoreInfo loadMoreInfo, qi.l_2<? super Throwable, kotlin.Unit> onError, qi.l_2<? super PagedList<KaraokeRecord>, kotlin.Unit> onSuccess);

    /**
     * runAction and runTask match the signatures in PlaylistPickerView and other views. One
     * implementation covers every interface that declares them.
     */
    void runAction(String id, qi.a_2 onSuccess, qi.l_2 onError);

    void runTask(String id, qi.a_2 onSuccess, qi.l_2 onError);

    void loadRecordsFor(String id, LoadMoreInfo loadMoreInfo, qi.l_2<? super Throwable, kotlin.Unit> onError, qi.l_2<? super PagedList<KaraokeRecord>, kotlin.Unit> onSuccess);

    void loadLikes(LoadMoreInfo loadMoreInfo, ResultCallback onResult, SuccessCallback onSuccess);

    void deleteComment(String id, ListCallback onList, ErrorCallback onError);

    void loadTags(LoadMoreInfo loadMoreInfo, ResultCallback onResult, SuccessCallback onSuccess);

    void refreshComments(ResultCallback onResult, SuccessCallback onSuccess);

    void loadMentions(LoadMoreInfo loadMoreInfo, ListCallback onList, ErrorCallback onError);
}
