/*
 * Passes a loaded UserProfile3 to the callback; unlike MyProfileForwarder, it leaves the
 * presenter's profileUserId untouched.
 */
package app.social;

import kotlin.Unit;
import app.model2.UserProfile3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes another user's loaded profile to the wrapped callback.
 */
public final class UserProfileForwarder extends Lambda implements Function1 {
    public final Function1<UserProfile3, Unit> callback;

    public UserProfileForwarder(Function1<? super UserProfile3, Unit> callback) {
        super(1);
        this.callback = (Function1<UserProfile3, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value that is not a UserProfile3 throws ClassCastException.
        UserProfile3 profile = (UserProfile3) obj;
        this.callback.invoke(profile);
        return Unit.INSTANCE;
    }
}
