/*
 * Adapts an IgnoreErrorHandler, held as a Function1 of Throwable, into the error handler that
 * NearbyRecordDelegate.showNearbyRecords pairs with getMoreNearbyRecord; invoke rejects a null
 * error, forwards it and returns Unit.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.IgnoreErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NearbyErrorForwarder extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> this$0;

    public NearbyErrorForwarder(IgnoreErrorHandler doOnError) {
        super(1);
        this.this$0 = doOnError;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        this.this$0.invoke(error);
        return Unit.INSTANCE;
    }
}
