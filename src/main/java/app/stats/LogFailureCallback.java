/*
 * A no-argument Kotlin function that returns Unit with no effect. StatLogger.sendChain passes its
 * shared instance as the last callback to loadTags.
 */
package app.stats;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class LogFailureCallback extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final LogFailureCallback instance;

    @Override
    public final Object invoke() {
        Unit value = Unit.INSTANCE;
        return value;

    }

    public LogFailureCallback() {
        super(0);
    }

    static {
        LogFailureCallback callback = new LogFailureCallback();
        instance = callback;

    }
}
