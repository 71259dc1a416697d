/*
 * Unwraps an Optional into a nullable String for the wrapped callback: a present value is cast to
 * String, and an absent one becomes null.
 */
package app.social;

import app.optional.Optional;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringOptionalForwarder extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public StringOptionalForwarder(Function1<String, Unit> function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Optional optional = (Optional) obj;
        // A present value that is not a String throws ClassCastException.
        this.callback.invoke(optional.isPresent() ? (String) optional.getValue() : null);
        return Unit.INSTANCE;
    }
}
