/*
 * Backs the profile screen: each method sends one MusicApi or RequestFactory request and
 * subscribes to it through inherited helpers, wrapping the caller's callbacks in small adapters.
 * Actions that only complete, such as pin, follow or delete, go through runCompletable with an
 * error adapter and a completion adapter. Loaded values go through subscribeSingle or
 * subscribeForOwner$default. The only state kept is profileUserId. loadProfileStats sets it,
 * either directly or, for the signed-in user, once the profile arrives, and loadProfile needs it,
 * so loadProfileStats must come first.
 */
package app.social;

import android.annotation.SuppressLint;

import app.api2.MusicApi;
import app.api2.RequestFactory;
import app.api2.SessionSettings;
import kotlin.Unit;
import app.model.list.LoadMoreInfo;
import app.model2.UserProfile3;
import app.view.ProfileView2;
import com.garrato.karaoke.presenter.impl.BlockErrorHandler;
import com.garrato.karaoke.presenter.impl.BlockRecordAction;
import com.garrato.karaoke.presenter.impl.BookmarkErrorHandler;
import com.garrato.karaoke.presenter.impl.BookmarkRecordAction;
import com.garrato.karaoke.presenter.impl.DownloadErrorHandler;
import com.garrato.karaoke.presenter.impl.ListRecordErrorHandler;
import com.garrato.karaoke.presenter.impl.PinErrorHandler;
import com.garrato.karaoke.presenter.impl.UnfollowErrorHandler;
import com.garrato.karaoke.presenter.impl.UnfollowSuccessCallback;
import com.garrato.karaoke.presenter.impl.UnlistRecordErrorHandler;
import com.garrato.karaoke.presenter.impl.UnpinErrorHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import presenter.callbacks.DeepLinkForwarder;
import presenter.callbacks.ProfileUpdateTask;
import presenter.callbacks.ThrowableLogger;

public final class ProfilePresenter extends UserSessionRepository implements ProfileView2 {
    /**
     * Used for profile data and for every record and follow action.
     */
    public final MusicApi profileService;
    public final SessionSettings session;
    /**
     * Used here only for the frame lookup in changeAvatar and the payload in updateBio.
     */
    public final RequestFactory recordService;
    /**
     * Null until loadProfileStats sets it; loading the signed-in user writes null here first,
     * until MyProfileForwarder stores the real id.
     */
    public String profileUserId;

    public ProfilePresenter(SessionSettings session, RequestFactory recordService, MusicApi profileService) {
        super(session);
        this.profileService = profileService;
        this.session = session;
        this.recordService = recordService;
    }

    @Override
    public void loadProfile(LoadMoreInfo loadMoreInfo, Function1 onSuccess) {
        MusicApi musicApi = profileService;
        String userId = profileUserId;
        // checkNotNull throws when profileUserId is still null, for example before
        // loadProfileStats ran or while the own profile is still loading.
        Intrinsics.checkNotNull(userId);
        // Only a result adapter is passed; no error handler is given here.
        BaseRepository.subscribeForOwner$default(this, musicApi.getSingerProfileRecords(userId, loadMoreInfo, false), null, new PagedResultAdapter(onSuccess), 2);
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void changeAvatar(String frameId, Function1 onSuccess, Function1 onError) {
        // The frame is read from the local frames table off the main thread; a frame that is not
        // stored goes to onError.
        subscribeSingle(recordService.getRequestResult(frameId), onError, onSuccess);
    }

    @Override
    public void setProfileVisible(Function1 onVisible, boolean visible) {
        // The checker gets the session and the requested visibility; Single.create defers its work
        // until subscription, and its value reaches onVisible through BooleanForwarder4.
        RemindPopupChecker2 remindPopupChecker = new RemindPopupChecker2(session, visible);
        BaseRepository.subscribeForOwner$default(this, io.reactivex.Single.create(remindPopupChecker), null, new BooleanForwarder4(onVisible), 2);
    }

    @Override
    public void loadProfileSongs(String recordId, Function0 onStart, PinErrorHandler pinErrorHandler) {
        // Pins recordId; onStart runs only through the completion adapter, after the pin request.
        runCompletable(profileService.pinRecord(recordId), new ProfileErrorHandler(pinErrorHandler), new StartAction(onStart));
    }

    @Override
    public void loadProfileStats(String userId, Function1<? super UserProfile3, Unit> onProfile, Function1<? super Throwable, Unit> doOnError) {
        // Assigned before the request, so a non-null id is visible at once, and a null id clears
        // any earlier value until MyProfileForwarder stores the own id.
        profileUserId = userId;
        if (userId == null) {
            // A null id loads the signed-in user's full profile.
            subscribeSingle(profileService.getMyProfileFull(), new MyProfileErrorForwarder(doOnError), new MyProfileForwarder(this, onProfile));
        } else {
            // Another user's profile is passed on without touching profileUserId again.
            subscribeSingle(profileService.getProfileFull(userId), new UserProfileErrorForwarder(doOnError), new UserProfileForwarder(onProfile));
        }
    }

    @Override
    public void loadProfileFeed(String recordId, Function0 completionAction, UnpinErrorHandler doOnError) {
        // Unpins recordId, with completionAction as the completion step.
        runCompletable(profileService.unpinRecord(recordId), new ThrowableAdapter9(doOnError), new CompletionForwarder2(completionAction));
    }

    @Override
    public void updateProfile(String singerId, Function0 unfollowSuccessCallback, UnfollowErrorHandler doOnError) {
        // With a null singerId nothing is sent and neither callback runs.
        if (singerId != null) {
            runCompletable(profileService.unfollowSinger(singerId), new ProfileErrorRelay(doOnError), new ProfileActionRelay(unfollowSuccessCallback));
        }
    }

    @Override
    public void updateBio(String recordId, DeepLinkForwarder deepLinkForwarder) {
        // Looks up the payload for recordId and passes it to the deep-link forwarder; no error
        // handler is given.
        BaseRepository.subscribeForOwner$default(this, recordService.getPayload(recordId), null, new ValueDelegate(deepLinkForwarder), 2);
    }

    @Override
    public void loadProfileGifts(String recordId, Function0 onSuccess, UnlistRecordErrorHandler unlistRecordErrorHandler) {
        // Blocks comments on recordId.
        runCompletable(profileService.blockRecordComment(recordId), new ProfileErrorForwarder(unlistRecordErrorHandler), new NoArgForwarderC(onSuccess));
    }

    @Override
    public void followProfile(String singerId, Function0<Unit> onDone, Function1<? super Throwable, Unit> onError) {
        // A null singerId sends nothing and calls neither callback.
        if (singerId != null) {
            // The casts require a FollowErrorHandler and a ProfileFollowAction; other callback
            // types throw ClassCastException.
            runCompletable(profileService.followSinger(singerId), new FollowErrorForwarder((com.garrato.karaoke.presenter.impl.FollowErrorHandler) onError), new FollowDoneForwarder((com.garrato.karaoke.presenter.impl.ProfileFollowAction) onDone));
        }
    }

    @Override
    public void unfollowProfile(String recordId, Function0<Unit> onDone, Function1<? super Throwable, Unit> doOnError) {
        // Bookmarks recordId; doOnError and onDone must be a BookmarkErrorHandler and a
        // BookmarkRecordAction or the casts throw.
        runCompletable(profileService.bookmarkRecord(recordId), new BookmarkErrorForwarder((BookmarkErrorHandler) doOnError), new BookmarkDoneForwarder((BookmarkRecordAction) onDone));
    }

    @Override
    public void setProfileListener(com.garrato.karaoke.presenter.impl.ProfileAvatarUpdateHandler profileAvatarUpdateHandler) {
        // Reloads the signed-in user's full profile for the avatar handler; unlike
        // loadProfileStats, profileUserId is left unchanged.
        BaseRepository.subscribeForOwner$default(this, profileService.getMyProfileFull(), null, new StatusForwarder(profileAvatarUpdateHandler), 2);
    }

    @Override
    public void blockProfile(String recordId, Function0<Unit> onDone, Function1<? super Throwable, Unit> doOnError) {
        // Requests a download of recordId; doOnError must be a DownloadErrorHandler or the cast
        // throws.
        runCompletable(profileService.requestDownload(recordId), new ErrorCallbackWrapperI((DownloadErrorHandler) doOnError), new ReloadActionRunner((Function0) onDone));
    }

    @Override
    public void loadProfileBadges(String avatarUrl, Function0 avatarUpdateAction, Function1 avatarUpdateError) {
        // Updates the avatar to avatarUrl.
        runCompletable(profileService.updateAvatar(avatarUrl), new ThrowableForwarder7(avatarUpdateError), new ActionForwarderB(avatarUpdateAction));
    }

    @Override
    public void loadProfileAlbums(String recordId, Function0 actionHandler, ListRecordErrorHandler listRecordErrorHandler) {
        // Unblocks comments on recordId.
        runCompletable(profileService.unblockRecordComment(recordId), new ProfileErrorForwarder3(listRecordErrorHandler), new ActionAdapter3(actionHandler));
    }

    @Override
    public void reportProfile(String recordId, Function0<Unit> onDone, Function1<? super Throwable, Unit> doOnError) {
        // Removes the bookmark on recordId; the casts require a BlockErrorHandler and a
        // BlockRecordAction.
        runCompletable(profileService.unbookmarkRecord(recordId), new UnbookmarkErrorForwarder((BlockErrorHandler) doOnError), new UnbookmarkDoneForwarder((BlockRecordAction) onDone));
    }

    @Override
    public void updateProfileInfo(String recordId, ProfileUpdateTask profileUpdateTask, ThrowableLogger throwableLogger) {
        // Deletes recordId, with profileUpdateTask as the completion step.
        runCompletable(profileService.deleteRecord(recordId), new SyncErrorForwarder(throwableLogger), new VoidAction(profileUpdateTask));
    }

    @Override
    public void loadProfileHistory(String path, Function1 uploadCallback, Function1 uploadErrorCallback) {
        // Uploads the image at path and passes the result to uploadCallback.
        subscribeSingle(profileService.uploadImage(path), new ThrowableForwarderM(uploadErrorCallback), new StringCallbackAdapter(uploadCallback));
    }
}
