/*
 * Fills the success slot for followSinger in NearbyRecordDelegate.onShareConfirmed; invoke runs
 * the wrapped callback once and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FollowSuccessHandler extends Lambda implements Function0 {
    public final Function0<Unit> this$0;

    public FollowSuccessHandler(Function0 followCallback) {
        super(0);
        this.this$0 = followCallback;
    }

    @Override
    public final Object invoke() {
        this.this$0.invoke();
        return Unit.INSTANCE;
    }
}
