/*
 * Maps a response wrapper to an RxJava Completable. It completes when the value read at
 * response.a.d equals 200, and otherwise fails with a DefaultError built from the stored context.
 */
package app.remote;

import android.content.Context;

import app.error2.DefaultError;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class VoidResponseMapper implements Function<tj.g0_2<Void>, io.reactivex.CompletableSource> {

    private final Context context;

    @Override // Function
    public io.reactivex.CompletableSource apply(tj.g0_2<Void> httpResponse) {
        tj.g0_2<Void> response = httpResponse;
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.a.d == 200) {
            io.reactivex.Completable completable = io.reactivex.Completable.complete();
            Intrinsics.checkNotNullExpressionValue(completable, "complete()");
            return completable;
        }
        // Nothing from the response goes into the error, so every value other than 200 yields a
        // plain DefaultError.
        return io.reactivex.Completable.error(new DefaultError(this.context));
    }

    public VoidResponseMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
