/*
 * Passes a song detail from a one-argument lambda call to onResult after casting it to SongDetail
 * and rejecting null, then returns Unit.
 */
package app.social;

import app.model2.SongDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultCallback3 extends Lambda implements Function1 {

    public final Function1<SongDetail, Unit> onResult;

    @Override
    public final Object invoke(Object value) {
        SongDetail detail = (SongDetail) value;
        // A null or non-SongDetail value throws before onResult runs.
        Intrinsics.checkNotNullParameter(detail, "it");
        onResult.invoke(detail);
        return Unit.INSTANCE;
    }

    public ResultCallback3(Function1<SongDetail, Unit> onResult) {
        super(1);
        this.onResult = onResult;
    }
}
