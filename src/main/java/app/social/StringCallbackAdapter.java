package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a StringCallback to a one-argument function; the string is forwarded unchanged and Unit.INSTANCE
 * is returned.
 */
public final class StringCallbackAdapter extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public StringCallbackAdapter(Function1 stringCallback) {
        super(1);
        this.callback = stringCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        this.callback.invoke(str);
        return Unit.INSTANCE;
    }
}
