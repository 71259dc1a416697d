/*
 * Runs once an avatar path string is available. It records the path on the ProfileRepository, then
 * starts the avatar update request with that path, passing the caller's success and error
 * callbacks along.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarUpdateCallback extends Lambda implements Function1 {
    public final ProfileRepository presenter;
    public final Function1<Throwable, Unit> onError;
    public final Function0<Unit> onSuccess;

    public AvatarUpdateCallback(ProfileRepository profileRepository, Function0 function0, Function1 function1) {
        super(1);
        this.presenter = profileRepository;
        this.onSuccess = function0;
        this.onError = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        ProfileRepository profileRepository = this.presenter;
        // Set first because the update request below reads the path from this repository field,
        // not from the local value.
        profileRepository.currentPath = str;
        Function0<Unit> doOnSuccess = this.onSuccess;
        Function1<Throwable, Unit> doOnError = this.onError;
        // Both callbacks must be non-null; they are checked here, just before the request starts,
        // not when this object is built.
        Intrinsics.checkNotNullParameter(doOnSuccess, "doOnSuccess");
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        // Failures go to AvatarErrorForwarder. Success goes to RunnableAdapter4 along with the
        // repository.
        profileRepository.subscribeCompletable(profileRepository.api.updateAvatar(profileRepository.currentPath), new AvatarErrorForwarder(doOnError), new RunnableAdapter4(profileRepository, doOnSuccess));
        return Unit.INSTANCE;
    }
}
