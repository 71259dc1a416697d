/*
 * Forwards a non-null UserProfile3 to a handler passed in as a ProfileAvatarUpdateHandler and
 * stored as a Function1.
 */
package app.social;

import app.model2.UserProfile3;
import com.garrato.karaoke.presenter.impl.ProfileAvatarUpdateHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusForwarder extends Lambda implements Function1 {
    public final Function1<UserProfile3, Unit> callback;

    @Override
    public Object invoke(Object value) {
        UserProfile3 profile = (UserProfile3)value;
        Intrinsics.checkNotNullParameter(profile, "it");
        this.callback.invoke(profile);
        return Unit.INSTANCE;
    }

    public StatusForwarder(ProfileAvatarUpdateHandler onupdateprofileavatar) {
        super(1);
        ProfileAvatarUpdateHandler handler = onupdateprofileavatar;
        // The cast runs at construction. A handler that is not a Function1 fails with
        // ClassCastException when this object is created, not when it is invoked.
        this.callback = (Function1)handler;
    }
}
