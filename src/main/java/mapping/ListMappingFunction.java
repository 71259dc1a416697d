/*
 * Kind 0 casts the function's result to ArrayList, and kind 1 delegates to
 * RemoteRepository.mapGifts. Every other kind casts the result to LaunchSource.
 */
package mapping;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import app.model2.LaunchSource;

import app.remote.RemoteRepository;

/**
 * Wraps a Kotlin function as a Function. A result whose type does not match the chosen cast fails with
 * ClassCastException.
 */
@SuppressWarnings("all")
public final class ListMappingFunction implements Function {
    public final int kind;
    /**
     * The constructor's cast is unchecked, so a mismatched function fails only when apply runs.
     */
    public final Function1<Object, Object> function;

    public ListMappingFunction(int kind, Function1<?, ?> function) {
        this.kind = kind;
        this.function = (Function1<Object, Object>) function;
    }

    @Override
    public final Object apply(Object it) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Object) ((ArrayList) function.invoke(it));
            case 1:
                return RemoteRepository.mapGifts(function, it);
            // Any kind other than 0 and 1, negative values included, lands here.
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Object) ((LaunchSource) function.invoke(it));
        }
    }
}
