package app.remote;

import android.content.Context;

import app.error2.DefaultError;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class VoidResponseMapper implements Function<tj.g0_2<Void>, ih.d_2> {

    private final Context context;

    @Override // Function
    public ih.d_2 apply(tj.g0_2<Void> httpResponse) {
        tj.g0_2<Void> response = httpResponse;
        Intrinsics.checkNotNullParameter(response, "response");
        // Only the value 200 at response.a.d completes. Any other value fails with a DefaultError
        // built from the stored context.
        if (response.a.d == 200) {
            ih.a_2 completable = rh.c_2.a;
            Intrinsics.checkNotNullExpressionValue(completable, "complete()");
            return completable;
        }
        return ih.a_2.d(new DefaultError(this.context));
    }

    public VoidResponseMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
