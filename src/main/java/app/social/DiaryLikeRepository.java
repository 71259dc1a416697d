/*
 * Sends diary and comment actions to the API. It can like, unlike and remove a diary post, load a
 * page of a user's diary feed, remove a comment, and like or unlike a comment. Calls with no
 * result go through runCompletable and calls with a result go through subscribeSingle, and both
 * take the error handler before the success handler. Some methods pass the caller's callbacks
 * straight through; others wrap them in adapter objects first.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.Comment;
import app.model2.Post;
import app.view.ApiView;
import com.garrato.karaoke.presenter.impl.RemoveCommentErrorHandler;
import com.garrato.karaoke.presenter.impl.RemoveCommentSuccessHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryLikeRepository extends UserSessionRepository implements ApiView {
    public final MusicApi api;

    public DiaryLikeRepository(SessionSettings appPreferences, MusicApi apiService) {
        super(appPreferences);
        api = apiService;
    }

    @Override
    public final void confirmAction(String id, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The check names the parameter fallback, so a null onError fails with an exception naming
        // fallback. onSuccess is not checked in this method or the two that follow.
        Intrinsics.checkNotNullParameter(onError, "fallback");
        // Likes the diary post with this id.
        runCompletable(api.likeDiaryPost(id), onError, onSuccess);
    }

    @Override
    public final void lockAction(String id, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(onError, "fallback");
        // Unlikes the diary post with this id.
        runCompletable(api.unlikeDiaryPost(id), onError, onSuccess);
    }

    @Override
    public final void unfollowAction(String id, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(onError, "fallback");
        // Removes the diary post with this id.
        runCompletable(api.removeDiaryPost(id), onError, onSuccess);
    }

    @Override
    public final void loadRemoteList(String screenName, LoadMoreInfo loadMoreInfo, Function1<? super PagedList<Post>, Unit> doOnSuccess, Function1<? super Throwable, Unit> doOnError) {
        // screenName and loadMoreInfo reach the API unchecked, and both callbacks are passed
        // unwrapped with errors first.
        subscribeSingle(api.getDiaryFeed(screenName, loadMoreInfo), doOnError, doOnSuccess);
    }

    @Override
    public final void blockAction(String id, Function1<? super Throwable, Unit> function1, Function1<? super Comment, Unit> function2) {
        // Removes the comment with this id. Both callbacks are cast to the comment-removal handler
        // types before wrapping, so any other Function1 throws ClassCastException. id is not
        // null-checked.
        subscribeSingle(api.removeComment(id), new RemoveCommentErrorAdapter((RemoveCommentErrorHandler) function1), new RemoveCommentSuccessAdapter((RemoveCommentSuccessHandler) function2));
    }

    @Override
    public final void muteAction(String commentId, Function0 onSuccess, Function1 onError) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        // Likes the comment. The raw-typed callbacks are wrapped in forwarders instead of being
        // passed directly as in the post actions.
        runCompletable(api.likeComment(commentId),
                new ConnectionErrorForwarder(onError), new ActionCallback2(onSuccess));
    }

    @Override
    public final void declineAction(String commentId, Function0 onSuccess, Function1 onError) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        // Unlikes the comment, wrapping the callbacks the same way as muteAction.
        runCompletable(api.unlikeComment(commentId),
                new ProfileErrorHandler3(onError),
                new UnlikeActionAdapter(onSuccess));

    }
}
