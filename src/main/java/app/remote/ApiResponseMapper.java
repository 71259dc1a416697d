/*
 * Turns a parsed REST response into an RxJava Completable. A code of 0 completes, and any other
 * code becomes an error built by CodedError.create from the response message and code. When that
 * error is an auth-expired or token-expired kind, the optional callback first runs with the token
 * captured at construction, and then the error is returned.
 */
package app.remote;

import android.content.Context;

import app.error2.AuthExpiredError;
import app.error2.CodedError;
import app.error2.TokenExpiredError;

import kotlin.Unit;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResponseMapper implements Function<app.remote.SimpleRestResponse, io.reactivex.CompletableSource> {
    /**
     * Optional; when null, expiry errors are still emitted but nothing else is notified.
     */
    private Function1<? super String, Unit> authExpiredAction;
    private final Context context;
    private final String requestedToken;

    @Override // Function
    public io.reactivex.CompletableSource apply(final app.remote.SimpleRestResponse simpleRestResponse) {
        io.reactivex.Completable completable;
        app.remote.SimpleRestResponse simpleRestResponse2 = simpleRestResponse;
        Intrinsics.checkNotNullParameter(simpleRestResponse2, "response");
        if (simpleRestResponse2.getCode() == 0) {
            completable = io.reactivex.Completable.complete();
            Intrinsics.checkNotNullExpressionValue(completable, "complete()");
        } else {
            CodedError createError = CodedError.create(this.context, simpleRestResponse2.getMsg(), simpleRestResponse2.getCode());
            // Only these two expiry types trigger the callback; other coded errors go straight to
            // Completable.error.
            if ((createError instanceof AuthExpiredError) || (createError instanceof TokenExpiredError)) {
                Function1<? super String, Unit> function1 = this.authExpiredAction;
                if (function1 != null) {
                    function1.invoke(this.requestedToken);
                }
            }
            completable = io.reactivex.Completable.error(createError);
        }
        return completable;
    }

    public ApiResponseMapper(Context context, String str, Function1<? super String, Unit> unit) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.requestedToken = str;
        this.authExpiredAction = unit;
    }

    /**
     * Kotlin default-argument bridge: if bit 4 of the mask is set, the callback is replaced by
     * null, so a caller that omits it gets no expiry handling; the token is passed through
     * whatever the mask holds.
     */
    public ApiResponseMapper(Context context, String str, Function1 function1, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, str, (mask & 4) != 0 ? null : function1);
    }
}
