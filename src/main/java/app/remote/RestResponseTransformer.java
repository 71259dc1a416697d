/*
 * Unwraps RestResponse values inside an RxJava Single. Upstream is flat-mapped through a
 * SwitchMapper with selector 2, which calls the static applyMapper, which runs the local
 * ResultCallback on each response. Code 0 emits the response data, and any other code fails with a
 * CodedError. Auth-expiry or token-expiry errors first run the optional callback with the token
 * given at construction. The context, token and callback are shared by every Single this
 * transformer is applied to.
 */
package app.remote;

import android.content.Context;

import app.error2.AuthExpiredError;
import app.error2.CodedError;
import app.error2.TokenExpiredError;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;

public final class RestResponseTransformer<T> implements io.reactivex.SingleTransformer<RestResponse<T>, T> {

    /**
     * Handed to the expiry callback as is; it may be null.
     */
    private String requestedToken;
    private Function1<? super String, Unit> authExpiredAction;
    private Context context;

    public RestResponseTransformer(Context context, String str, Function1<? super String, Unit> unit) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.requestedToken = str;
        this.authExpiredAction = unit;
    }

    /**
     * Kotlin default-argument bridge: mask bit 2 replaces the token with null and bit 4 replaces
     * the callback with null, so omitted arguments become null.
     */
    public RestResponseTransformer(Context context, String str, Function1 function1, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : str, (mask & 4) != 0 ? null : function1);
    }

    /**
     * Public entry that SwitchMapper's default branch uses to reach the private invokeMapper.
     */
    public static io.reactivex.SingleSource applyMapper(Function1 tmp0, Object p0) {
        return invokeMapper(tmp0, p0);
    }

    private static final io.reactivex.SingleSource invokeMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (io.reactivex.SingleSource) tmp0.invoke(p0);
    }

    @Override // SingleTransformer
    public io.reactivex.SingleSource<T> apply(Single<RestResponse<T>> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");

        class ResultCallback extends Lambda<io.reactivex.SingleSource<? extends T>> implements Function1<RestResponse<T>, io.reactivex.SingleSource<? extends T>> {
            public ResultCallback() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final io.reactivex.SingleSource<? extends T> invoke(RestResponse<T> restResponse) {
                RestResponse<T> restResponse2 = restResponse;
                Intrinsics.checkNotNullParameter(restResponse2, "restResponse");
                if (restResponse2.getCode() == 0) {
                    T data = restResponse2.getData();
                    // Code 0 with null data throws a NullPointerException with the message "item
                    // is null" inside flatMap, so the resulting Single errors instead of emitting.
                    Objects.requireNonNull(data, "item is null");
                    return Single.just(data);
                }
                CodedError createError = CodedError.create(RestResponseTransformer.this.context, restResponse2.getMsg(), restResponse2.getCode());
                if ((createError instanceof AuthExpiredError) || (createError instanceof TokenExpiredError)) {
                    Function1<? super String, Unit> authExpiredAction = RestResponseTransformer.this.authExpiredAction;
                    if (authExpiredAction != null) {
                        authExpiredAction.invoke(RestResponseTransformer.this.requestedToken);
                    }
                }
                // The error is wrapped in a callable that returns this same CodedError instance to
                // every subscriber.
                return Single.error(io.reactivex.internal.functions.Functions.justCallable(createError));
            }
        }
        SwitchMapper apiResponseMapper = new SwitchMapper(2, new ResultCallback());
        return upstream.flatMap(apiResponseMapper);
    }
}
