/*
 * Handles a successful load of the signed-in user's profile for ProfilePresenter. It writes the
 * profile's user id into the presenter's shared profileUserId field, then passes the profile to
 * the caller's callback.
 */
package app.social;

import kotlin.Unit;
import app.model2.UserProfile3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Remembers the loaded own profile's user id on the presenter, then passes the profile on.
 */
public final class MyProfileForwarder extends Lambda implements Function1 {
    public final ProfilePresenter presenter;
    public final Function1<? super UserProfile3, Unit> callback;

    public MyProfileForwarder(ProfilePresenter presenter, Function1<? super UserProfile3, Unit> callback) {
        super(1);
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        UserProfile3 profile = (UserProfile3) obj;
        // Written before the callback runs, so anything the callback triggers, such as
        // loadProfile, which requires a non-null profileUserId, already sees the id.
        this.presenter.profileUserId = profile.getUserId();
        this.callback.invoke(profile);
        return Unit.INSTANCE;
    }
}
