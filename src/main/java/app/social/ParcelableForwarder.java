/*
 * Casts the received value to Parcelable and passes it to the wrapped callback, returning Unit.
 */
package app.social;

import android.os.Parcelable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParcelableForwarder extends Lambda implements Function1 {
    public final Function1<Object, Unit> callback;

    public ParcelableForwarder(Function1 function1) {
        super(1);
        this.callback = (Function1<Object, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value that is not Parcelable throws ClassCastException here; a null passes the cast
        // but fails the check below.
        Parcelable parcelable = (Parcelable) obj;
        Function1<Object, Unit> function1 = this.callback;
        Intrinsics.checkNotNullExpressionValue(parcelable, "it");
        function1.invoke(parcelable);
        return Unit.INSTANCE;
    }
}
