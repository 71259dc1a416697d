/*
 * Declares remote actions on codes, users, comments and posts, each reporting its outcome through
 * callbacks rather than a return value.
 */
package app.view;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.Comment;
import app.model2.Post;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ApiView extends AuthenticatedView {
    void confirmAction(String code, Function0<Unit> onDone, Function1<? super Throwable, Unit> onError);

    void declineAction(String uid, Function0 onDone, Function1 onError);

    void lockAction(String id, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    void muteAction(String commentId, Function0 onSuccess, Function1 onError);

    /**
     * The error callback comes first here and the success callback receives a Comment, so argument
     * order matters when passing lambdas.
     */
    void blockAction(String uid, Function1<? super Throwable, Unit> onError, Function1<? super Comment, Unit> onDone);

    /**
     * The query and loadMoreInfo go in together, a PagedList of Post comes back through onDone,
     * and failures go to onError.
     */
    void loadRemoteList(String query, LoadMoreInfo loadMoreInfo, Function1<? super PagedList<Post>, Unit> onDone, Function1<? super Throwable, Unit> onError);

    void unfollowAction(String uid, Function0<Unit> onDone, Function1<? super Throwable, Unit> onError);
}
