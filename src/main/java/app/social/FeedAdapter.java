/*
 * Wraps a callback taking OptionResult as an untyped Function1: the argument is cast to
 * OptionResult, forwarded unchanged, and Unit is returned.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import quiz.model.OptionResult;

public final class FeedAdapter extends Lambda implements Function1 {
    public final Function1<OptionResult, Unit> callback;

    public FeedAdapter(Function1<? super OptionResult, Unit> callback) {
        super(1);
        this.callback = (Function1<OptionResult, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        OptionResult optionResult = (OptionResult) obj;
        // A null result throws here instead of reaching the callback.
        Intrinsics.checkNotNullParameter(optionResult, "it");
        callback.invoke(optionResult);
        return Unit.INSTANCE;
    }
}
