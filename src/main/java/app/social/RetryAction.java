package app.social;

import app.model2.Group3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * When the personalized info fails to load, hands the group on as it was loaded.
 */
public final class RetryAction extends Lambda implements Function1 {
    public final Function1<Group3, Unit> $callback;
    public final Group3 $group;

    public RetryAction(Function1<Group3, Unit> callback, Group3 group) {
        super(1);
        this.$callback = callback;
        this.$group = group;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(this.$group);
        return Unit.INSTANCE;
    }
}
