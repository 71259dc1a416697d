/*
 * Maps the CommentView2 interface onto MusicApi calls: the two list methods fetch liked posts and
 * liked records page by page, and the like and unlike methods follow and unfollow a singer. Every
 * method wraps the caller's callbacks in adapter lambdas and hands the request to the inherited
 * subscribeSingle or runCompletable, with the error handler before the success handler.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.LoadMoreInfo;
import app.view.CommentView2;

public final class LikedPostsRepo extends UserSessionRepository implements CommentView2 {
    public final MusicApi recordRepo;
    public final SessionSettings sessionProvider;

    public LikedPostsRepo(SessionSettings sessionSettings, MusicApi musicApi) {
        super(sessionSettings);
        recordRepo = musicApi;
        // The same settings also go to the superclass; this field keeps a direct reference of its
        // own.
        sessionProvider = sessionSettings;
    }

    @Override
    public final void loadComments(String postId, LoadMoreInfo loadMoreInfo, Function1 onError, Function1 onSuccess) {
        // Only postId is null-checked; loadMoreInfo is passed unchecked to getListLikedPost.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postId, "postId");
        LikedPostsErrorForwarder errorForwarder = new LikedPostsErrorForwarder(onError);
        ListSuccessAdapter successAdapter = new ListSuccessAdapter(onSuccess);
        subscribeSingle(recordRepo.getListLikedPost(postId, loadMoreInfo), errorForwarder, successAdapter);
    }

    @Override
    public final void postComment(String id, LoadMoreInfo loadMoreInfo, Function1 onError, Function1 onSuccess) {
        // Unlike loadComments, no argument is null-checked here; id and loadMoreInfo go straight
        // to getListLikedRecord.
        LikedRecordsSuccessForwarder successForwarder = new LikedRecordsSuccessForwarder(onSuccess);
        LikedRecordsErrorForwarder errorForwarder = new LikedRecordsErrorForwarder(onError);
        subscribeSingle(recordRepo.getListLikedRecord(id, loadMoreInfo), errorForwarder, successForwarder);
    }

    /**
     * Follows the singer with this id.
     */
    @Override
    public final void likeComment(String id, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError) {
        FollowSingerErrorForwarder errorForwarder = new FollowSingerErrorForwarder(onError);
        ActionAdapter action = new ActionAdapter(onSuccess);
        runCompletable(recordRepo.followSinger(id), errorForwarder, action);
    }

    /**
     * Unfollows the singer with this id.
     */
    @Override
    public final void unlikeComment(String id, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError) {
        UnfollowSingerErrorForwarder errorForwarder = new UnfollowSingerErrorForwarder(onError);
        VoidCallback v = new VoidCallback(onSuccess);
        runCompletable(recordRepo.unfollowSinger(id), errorForwarder, v);
    }
}
