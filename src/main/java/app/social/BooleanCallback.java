/*
 * Adapts a one-argument lambda call to a Boolean consumer: invoke casts its argument to Boolean,
 * rejects null, passes the value to onResult and returns Unit.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.FeedUserGuideHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanCallback extends Lambda implements Function1 {

    public final Function1<Boolean, Unit> onResult;

    @Override
    public final Object invoke(Object value) {
        Boolean b = (Boolean) value;
        Function1<Boolean, Unit> onResult = this.onResult;
        Intrinsics.checkNotNullExpressionValue(b, "it");
        onResult.invoke(b);
        return Unit.INSTANCE;
    }

    public BooleanCallback(FeedUserGuideHandler onResult) {
        // Arity 1 matches the single argument that invoke expects.
        super(1);
        this.onResult = onResult;
    }
}
