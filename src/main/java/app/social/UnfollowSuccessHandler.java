/*
 * Fills the success slot for unfollowSinger in NearbyRecordDelegate.onRemoveConfirmed; invoke runs
 * the wrapped callback once and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnfollowSuccessHandler extends Lambda implements Function0 {
    public final Function0<Unit> this$0;

    public UnfollowSuccessHandler(Function0 unfollowCallback) {
        super(0);
        this.this$0 = unfollowCallback;
    }

    @Override
    public final Object invoke() {
        this.this$0.invoke();
        return Unit.INSTANCE;
    }
}
