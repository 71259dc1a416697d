/*
 * Authenticated view for comment actions and listings on records, posts and threads. Like, unlike,
 * block and unblock take a completion Function0 before an error Function1. The loaders and the
 * posting methods take the error callback before the result callback, and each loader passes an
 * itemMapper ahead of both. removeComment is the only method with typed callbacks, and
 * getCommentCursor with setCommentCursor form a read and write pair for an int.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.model.list.LoadMoreInfo;
import app.model2.Comment;

/**
 * Several methods use raw kotlin.jvm.functions.Function0 and kotlin.jvm.functions.Function1, so their callback types are not checked.
 */
public interface CommentListView extends AuthenticatedView {
    void blockUserComment(String userId, Function0 onComplete, Function1 onError);

    void unlikeComment(String commentId, Function0 onComplete, Function1 onError);

    void unblockUserComment(String userId, Function0 onComplete, Function1 onError);

    void loadCommentReplies(String commentId, LoadMoreInfo loadMoreInfo, Function1 itemMapper, Function1 onError, Function1 onResult);

    void postCommentOnRecord(String recordId, String content, String attachment, String mentions, Function1 onError, Function1 onResult);

    void postCommentReply(String commentId, String content, String attachment, String mentions, Function1 onError, Function1 onResult);

    void removeComment(String commentId, Function1<? super Throwable, Unit> onError, Function1<? super Comment, Unit> onResult);

    void postCommentOnPost(String postId, String content, String attachment, String mentions, Function1 onError, Function1 onResult);

    void likeComment(String commentId, Function0 onComplete, Function1 onError);

    /**
     * Same shape as loadCommentsByRecord: an int type sits between the id and the LoadMoreInfo.
     */
    void loadCommentsByPost(String postId, int type, LoadMoreInfo loadMoreInfo, Function1 itemMapper, Function1 onError, Function1 onResult);

    /**
     * Unlike the other loaders it takes no LoadMoreInfo, and it addresses a comment by both a
     * content id and a comment id.
     */
    void loadCommentThread(String contentId, String commentId, Function1 itemMapper, Function1 onError, Function1 onResult);

    /**
     * getTheme and getCommentCursor return primitive ints, so they are never null.
     */
    int getTheme();

    int getCommentCursor();

    /**
     * Writes the int that getCommentCursor reads back.
     */
    void setCommentCursor(int cursor);

    void loadCommentsByRecord(String recordId, int type, LoadMoreInfo loadMoreInfo, Function1 itemMapper, Function1 onError, Function1 onResult);
}
