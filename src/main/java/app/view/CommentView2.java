/*
 * Declares loading and posting comments with paging info, and liking or unliking a comment by id.
 */
package app.view;

import app.model.list.LoadMoreInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface CommentView2 extends AuthenticatedView {
    /**
     * The error callback comes before the success callback here and in postComment, the reverse of
     * likeComment and unlikeComment.
     */
    void loadComments(String postId, LoadMoreInfo loadMoreInfo, Function1 onError, Function1 onSuccess);

    void postComment(String id, LoadMoreInfo loadMoreInfo, Function1 onError, Function1 onSuccess);

    void likeComment(String id, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError);

    void unlikeComment(String id, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError);
}
