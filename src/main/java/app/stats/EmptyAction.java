/*
 * A no-argument Kotlin function whose invoke has no effect and returns Unit. It is shared through
 * the single instance built in the static initializer.
 */
package app.stats;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final EmptyAction instance;

    @Override
    public final Object invoke() {
        Unit value = Unit.INSTANCE;
        return value;

    }

    public EmptyAction() {
        super(0);
    }

    static {
        EmptyAction action = new EmptyAction();
        instance = action;
    }
}
