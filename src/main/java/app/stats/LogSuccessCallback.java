/*
 * A no-argument Kotlin function that returns Unit with no effect. StatLogger.sendChain passes its
 * shared instance as the first callback to loadTags.
 */
package app.stats;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class LogSuccessCallback extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final LogSuccessCallback instance;

    @Override
    public final Object invoke() {
        Unit value = Unit.INSTANCE;
        return value;

    }

    public LogSuccessCallback() {
        super(0);
    }

    static {
        LogSuccessCallback callback = new LogSuccessCallback();
        instance = callback;
    }
}
