package app.runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin null checks under the names the presenter callbacks call them by.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwLateinit(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
