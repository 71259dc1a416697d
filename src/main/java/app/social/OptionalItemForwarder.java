/*
 * Forwards a LaunchSource value unchanged to the wrapped callback and returns Unit.
 * checkNotNullExpressionValue throws a NullPointerException on null, so the callback, though read
 * first, is invoked only with a non-null value.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.model2.LaunchSource;

public final class OptionalItemForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<LaunchSource, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object value) {
        LaunchSource launch = (LaunchSource) value;
        kotlin.jvm.functions.Function1<LaunchSource, kotlin.Unit> function1 = this.callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(launch, "it");
        function1.invoke(launch);
        return kotlin.Unit.INSTANCE;
    }

    public OptionalItemForwarder(Function1 callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<LaunchSource, kotlin.Unit>) callback;
    }
}
