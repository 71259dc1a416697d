package helpers;

import kotlin.jvm.functions.Function1;

/**
 * The shared bodies of the one-function callbacks: each hands the value to the function it wraps,
 * and applyMapping also returns what the function gives back. A null function throws.
 */
public final class Callbacks {
    private Callbacks() {
    }

    public static void acceptValue(Function1 target, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
        target.invoke(value);
    }

    public static void acceptResult(Function1 target, Object result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
        target.invoke(result);
    }

    public static void acceptItem(Function1 target, Object item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
        target.invoke(item);
    }

    public static Object applyMapping(Function1 target, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
        return target.invoke(value);
    }
}
