package app.remote;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Function;

/**
 * Hands each value on to a Kotlin function as an rx mapper; DailyRewardPresenter.setMainListener
 * maps the timer's tick to the single it goes on with (kind 2).
 */
public final class RetryPolicy implements Function {
    public final int kind;
    public final Function1 function;

    public RetryPolicy(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // Function
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
