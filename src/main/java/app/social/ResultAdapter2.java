/*
 * Wraps a PurchaseRecord callback as an untyped Function1 that casts its argument, forwards it
 * unchanged and returns Unit.
 */
package app.social;

import app.model2.PurchaseRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultAdapter2 extends Lambda implements Function1 {
    public final Function1<PurchaseRecord, Unit> callback;

    public ResultAdapter2(Function1<? super PurchaseRecord, Unit> callback) {
        super(1);
        this.callback = (Function1<PurchaseRecord, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        PurchaseRecord purchaseRecord = (PurchaseRecord) obj;
        // A null record throws here, naming the parameter result, before the callback is reached.
        Intrinsics.checkNotNullParameter(purchaseRecord, "result");
        callback.invoke(purchaseRecord);
        return Unit.INSTANCE;
    }
}
