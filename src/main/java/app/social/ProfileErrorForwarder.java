/*
 * Exposes an UnlistRecordErrorHandler as an untyped Throwable consumer, forwarding each non-null
 * error to it unchanged and returning Unit.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.UnlistRecordErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileErrorForwarder extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> $callback;

    public ProfileErrorForwarder(UnlistRecordErrorHandler unlistRecordErrorHandler) {
        super(1);
        // The handler is stored without a cast, so UnlistRecordErrorHandler must be a Function1
        // from Throwable to Unit.
        this.$callback = unlistRecordErrorHandler;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th = (Throwable) o;
        Intrinsics.checkNotNullParameter(th, "it");
        $callback.invoke(th);
        return Unit.INSTANCE;
    }
}
