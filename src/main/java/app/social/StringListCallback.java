/*
 * Relays a list of strings unchanged to the wrapped callback and returns Unit. The argument must
 * be an ArrayList or the cast throws ClassCastException, and null is rejected with a
 * NullPointerException.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class StringListCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<List<String>, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object it) {
        ArrayList it2 = (ArrayList) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
        this.callback.invoke(it2);
        return kotlin.Unit.INSTANCE;
    }

    public StringListCallback(Function1 callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<List<String>, kotlin.Unit>) callback;
    }
}
