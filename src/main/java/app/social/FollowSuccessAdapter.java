package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the wrapped callback once the follow request completes; it takes no argument.
 */
public final class FollowSuccessAdapter extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public FollowSuccessAdapter(Function0<Unit> onFollowed) {
        super(0);
        this.callback = onFollowed;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
