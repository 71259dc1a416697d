/*
 * Diary post actions behind the AccountView interface. There is one post-detail fetch and three
 * Completable requests (like, unlike, remove), each keyed by a post id. Every method sends its
 * MusicApi request through BasePresenter helpers and reports only through the callbacks it is
 * given. The class holds nothing but the service.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.view.AccountView;

public final class DiaryPostPresenter extends BasePresenter implements AccountView {
    public final MusicApi service;

    public DiaryPostPresenter(SessionSettings context, MusicApi service) {
        super(context);
        this.service = service;
    }

    /**
     * Neither argument is null-checked here. The detail request receives null as its first
     * argument and newUserId as its second.
     */
    @Override
    public final void changePassword(String newUserId, String newName, Function1 onPost, Function1 doOnError) {
        // newUserId is the post's id (DiaryPostPresenterImpl passes the post id, then the comment id).
        subscribeSingle(this.service.getPostDiaryDetail(null, newUserId), new ThrowableForwarder9(doOnError), new ActivityForwarderB(onPost));
    }

    @Override
    public final void confirmAccount(String postId, Function0<Unit> successCallback, Function1<? super Throwable, Unit> doOnError) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        // runCompletable takes the error function before the success function, the same order
        // FollowPresenter uses. doOnError is null-checked but successCallback is not.
        runCompletable(this.service.likeDiaryPost(postId), doOnError, successCallback);
    }

    @Override
    public final void deleteAccount(String postId, Function0<Unit> successCallback, Function1<? super Throwable, Unit> doOnError) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        // Same flow as confirmAccount, except that the request is unlikeDiaryPost, so a failure
        // reaches doOnError through the same runCompletable path.
        runCompletable(this.service.unlikeDiaryPost(postId), doOnError, successCallback);
    }

    @Override
    public final void unlinkAccount(String postId, Function0<Unit> successCallback, Function1<? super Throwable, Unit> doOnError) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        // Same flow again with removeDiaryPost; the post id is checked for null before the request
        // is created.
        runCompletable(this.service.removeDiaryPost(postId), doOnError, successCallback);
    }
}
