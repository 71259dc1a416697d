/*
 * Passes each tip result unchanged to the wrapped callback and returns Unit; the callback is
 * stored as given and must be non-null when invoked.
 */
package app.social;

import app.model2.TipResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultForwarder7 extends Lambda<Unit> implements Function1<TipResult, Unit> {
    public final Function1<TipResult, Unit> onResult;

    public ResultForwarder7(Function1<TipResult, Unit> onResult) {
        super(1);
        this.onResult = onResult;
    }

    @Override
    public Unit invoke(TipResult result) {
        this.onResult.invoke(result);
        return Unit.INSTANCE;
    }
}
