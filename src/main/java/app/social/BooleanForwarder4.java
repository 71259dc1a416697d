/*
 * Passes a Boolean to the wrapped callback; the field is copied to a local first and the value is
 * checked before the call.
 */
package app.social;

public final class BooleanForwarder4 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> callback;

    public BooleanForwarder4(kotlin.jvm.functions.Function1 booleanCallback) {
        super(1);
        callback = booleanCallback;
    }

    @Override
    public final kotlin.Unit invoke(Boolean it) {
        Boolean bl = it;
        kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> callback = this.callback;
        // A null Boolean throws here, so the callback only ever receives true or false.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bl, "it");
        callback.invoke(bl);
        return kotlin.Unit.INSTANCE;
    }
}
