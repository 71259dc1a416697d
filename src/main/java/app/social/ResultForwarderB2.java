/*
 * Lets an IAPGiftGivingResultAction receive GiftSender results as a Function1; the constructor
 * casts the action, so one that is not a Function1 fails there, and invoke rejects a null sender.
 */
package app.social;

import app.model2.GiftSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import presenter.callbacks.IAPGiftGivingResultAction;

public final class ResultForwarderB2 extends Lambda implements Function1 {
    public final Function1 callback;

    public ResultForwarderB2(IAPGiftGivingResultAction onResult) {
        super(1);
        callback = (Function1)onResult;
    }

    @Override
    public final Object invoke(Object o) {
        GiftSender it = (GiftSender)o;
        Intrinsics.checkNotNullParameter(it, "it");
        callback.invoke(it);
        return Unit.INSTANCE;
    }
}
