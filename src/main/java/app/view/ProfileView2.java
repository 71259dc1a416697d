/*
 * Declares profile loading and editing: visibility, history, albums, badges, stats, songs,
 * following, blocking, reporting and avatar changes. Many methods report through dedicated handler
 * types instead of Kotlin function types. Only loadProfileStats returns a typed UserProfile3.
 */
package app.view;

import app.model.list.LoadMoreInfo;
import app.model2.UserProfile3;
import com.garrato.karaoke.presenter.impl.ListRecordErrorHandler;
import com.garrato.karaoke.presenter.impl.PinErrorHandler;
import com.garrato.karaoke.presenter.impl.ProfileAvatarUpdateHandler;
import com.garrato.karaoke.presenter.impl.UnfollowErrorHandler;
import com.garrato.karaoke.presenter.impl.UnfollowSuccessCallback;
import com.garrato.karaoke.presenter.impl.UnlistRecordErrorHandler;
import com.garrato.karaoke.presenter.impl.UnpinErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import presenter.callbacks.DeepLinkForwarder;
import presenter.callbacks.ProfileUpdateTask;
import presenter.callbacks.ThrowableLogger;

public interface ProfileView2 extends AuthenticatedView {
    /**
     * The callback comes before the visibility flag here.
     */
    void setProfileVisible(Function1 onVisible, boolean visible);

    /**
     * Takes a path string and two raw callbacks.
     */
    void loadProfileHistory(String path, Function1 uploadCallback, Function1 uploadErrorCallback);

    /**
     * Failures go to a ListRecordErrorHandler.
     */
    void loadProfileAlbums(String recordId, Function0 actionHandler, ListRecordErrorHandler listRecordErrorHandler);

    void loadProfileBadges(String avatarUrl, Function0 avatarUpdateAction, Function1 avatarUpdateError);

    /**
     * Takes a ProfileUpdateTask and a ThrowableLogger rather than Kotlin function types.
     */
    void updateProfileInfo(String userId, ProfileUpdateTask updateTask, ThrowableLogger errorLogger);

    void followProfile(String userId, Function0<Unit> action, Function1<? super Throwable, Unit> errorCallback);

    /**
     * Takes a DeepLinkForwarder and no error callback.
     */
    void updateBio(String userId, DeepLinkForwarder forwarder);

    /**
     * Delivers a UserProfile3 on success.
     */
    void loadProfileStats(String userId, Function1<? super UserProfile3, Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    /**
     * Failures go to an UnlistRecordErrorHandler.
     */
    void loadProfileGifts(String recordId, Function0 onSuccess, UnlistRecordErrorHandler unlistRecordErrorHandler);

    /**
     * Takes a Function0 and an UnfollowErrorHandler after the id.
     */
    void updateProfile(String singerId, Function0 unfollowSuccessCallback, UnfollowErrorHandler doOnError);

    /**
     * Has no error callback, only a success callback.
     */
    void loadProfile(LoadMoreInfo loadMoreInfo, Function1 onSuccess);

    /**
     * Failures go to an UnpinErrorHandler.
     */
    void loadProfileFeed(String recordId, Function0 completionAction, UnpinErrorHandler doOnError);

    /**
     * Failures go to a PinErrorHandler.
     */
    void loadProfileSongs(String recordId, Function0 onStart, PinErrorHandler pinErrorHandler);

    void changeAvatar(String userId, Function1 handler, Function1 errorCallback);

    void unfollowProfile(String userId, Function0<Unit> action, Function1<? super Throwable, Unit> errorCallback);

    void blockProfile(String userId, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    /**
     * Registers a ProfileAvatarUpdateHandler, named here by its full package path.
     */
    void setProfileListener(com.garrato.karaoke.presenter.impl.ProfileAvatarUpdateHandler profileAvatarUpdateHandler);

    void reportProfile(String userId, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError);
}
