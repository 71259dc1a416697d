/*
 * Adapts a no-argument callback to a Kotlin Function0, so each invoke runs it a single time and
 * returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareActionRunner extends Lambda implements Function0 {
    public final Function0<Unit> this$0;

    public ShareActionRunner(Function0 itemCallback) {
        super(0);
        this.this$0 = itemCallback;
    }

    @Override
    public final Object invoke() {
        this.this$0.invoke();
        return Unit.INSTANCE;
    }
}
