package app.view;

import app.model.list.LoadMoreInfo;
import app.model2.Comment;
import com.garrato.karaoke.presenter.impl.CommentPresenterImpl.CommentMapper;
import com.garrato.karaoke.presenter.impl.CommentThreadPresenterImpl.CommentToThreadMapper;

/**
 * Several methods use raw qi.a_2 and qi.l_2, so their callback types are not checked.
 */
public interface CommentListView extends AuthenticatedView {
    void flagComment(String commentId, qi.a_2 onSuccess, qi.l_2 onError);

    void fetchComment(String id, qi.l_2<? super Throwable, kotlin.Unit> onError, qi.l_2<? super Comment, kotlin.Unit> onComment);

    void muteComment(String commentId, qi.a_2 onSuccess, qi.l_2 onError);

    void loadCommentPage(String id, LoadMoreInfo loadMoreInfo, ResultCallback onResult, SuccessCallback onSuccess, ListCallback onList);

    /**
     * content, commentId and replyId are adjacent Strings in editComment, replyComment and
     * postComment. Keep this order.
     */
    void editComment(String id, String content, String commentId, String replyId, GroupCallback onGroup, PageCallback onPage);

    /**
     * replyComment and postComment share one signature, so calling the wrong one still compiles.
     */
    void replyComment(String id, String content, String commentId, String replyId, ErrorCallback onError, FailureCallback onFailure);

    void removeComment(String id, qi.a_2 onSuccess, qi.l_2 onError);

    void postComment(String id, String content, String commentId, String replyId, ErrorCallback onError, FailureCallback onFailure);

    void runCommentAction(String id, qi.a_2 onSuccess, qi.l_2 onError);

    /**
     * loadComments and loadCommentsPage also share one signature, with count as a primitive int.
     */
    void loadComments(String videoId, int count, LoadMoreInfo loadMoreInfo, CommentMapper commentMapper, ResultCallback onResult, SuccessCallback onSuccess);

    void loadThreadComments(String id, String title, CommentToThreadMapper commentToThreadMapper, FailureCallback onFailure, ItemCallback onItem);

    /**
     * getLimit and getSort return primitive ints, so they are never null.
     */
    int getLimit();

    int getSort();

    void setSort(int sort);

    void loadCommentsPage(String id, int count, LoadMoreInfo loadMoreInfo, CommentMapper commentMapper, ResultCallback onResult, SuccessCallback onSuccess);
}
