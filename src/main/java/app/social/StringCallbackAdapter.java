package app.social;

import app.kotlin.Unit;
import qi.Function1;
import ri.Intrinsics;
import ri.Lambda;

/**
 * Adapts a StringCallback to a one-argument function; the string is forwarded unchanged and Unit.a
 * is returned.
 */
public final class StringCallbackAdapter extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public StringCallbackAdapter(StringCallback stringCallback) {
        super(1);
        this.callback = stringCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.f(str, "it");
        this.callback.invoke(str);
        return Unit.a;
    }
}
