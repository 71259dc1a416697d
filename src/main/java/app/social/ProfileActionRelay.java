/*
 * Runs the stored no-argument callback once per invoke and returns Unit; the constructor takes a
 * raw Function0, so any no-argument function is accepted.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.UnfollowSuccessCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileActionRelay extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> callback;

    public ProfileActionRelay(Function0 unfollowSuccessCallback) {
        super(0);
        this.callback = unfollowSuccessCallback;
    }

    @Override
    public final Unit invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
