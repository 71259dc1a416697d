/*
 * Issues profile-related requests through the music API and routes outcomes to caller callbacks
 * through small wrapper lambdas. showFollowers requests the profile with the literal argument 0;
 * showFollowing uploads the image at a given path and hands the result to AvatarUpdateCallback
 * together with this repository.
 */
package app.social;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import kotlin.jvm.internal.Intrinsics;
import app.view.FollowView2;

public final class ProfileRepository extends BasePresenter implements FollowView2 {
    public final MusicApi api;
    public String currentPath = "";
    public final SessionSettings repositoryClient;

    public ProfileRepository(SessionSettings sessionSettings, MusicApi musicApi) {
        super(sessionSettings);
        this.api = musicApi;
        // The same session settings are handed to the base class and also kept here as
        // repositoryClient.
        this.repositoryClient = sessionSettings;
    }

    @Override
    public final void showFollowers(Function1 resultCallback, Function1 throwableCallback) {
        this.subscribeSingle(this.api.getProfile(0), new ErrorAdapter4(throwableCallback), new ResultRelay2(resultCallback));
    }

    @Override
    public final void showFollowing(String str, Function0 listCallback, Function1 errorCallback) {
        // A null path throws here, before any upload request is built.
        Intrinsics.checkNotNullParameter(str, "path");
        // ThrowableForwarder2 gets only errorCallback, while AvatarUpdateCallback receives this
        // repository plus both callbacks, so errorCallback may be reached through either wrapper.
        this.subscribeSingle(this.api.uploadImage(str), new ThrowableForwarder2(errorCallback), new AvatarUpdateCallback(this, listCallback, errorCallback));
    }
}
