/*
 * A no-argument Kotlin function whose invoke has no effect and returns Unit. One shared instance
 * is created in the static initializer and exposed as instance.
 */
package app.stats;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class EmptyCompletion extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final EmptyCompletion instance;

    @Override
    public final Object invoke() {
        Unit value = Unit.INSTANCE;
        return value;

    }

    public EmptyCompletion() {
        super(0);
    }

    static {
        EmptyCompletion completion = new EmptyCompletion();
        instance = completion;
    }
}
