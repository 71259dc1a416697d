/*
 * Kind 0 casts the result to Banner. Kinds 1 to 3 go through RemoteRepository's balance,
 * notification-group and search mappings, and every other kind casts to PagedList. apply keeps no
 * state between calls, so one instance can be reused.
 */
package mapping;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import app.model2.Banner;

import app.model.list.PagedList;

import app.remote.RemoteRepository;

/**
 * Wraps a Kotlin function as a Function. The kind picks either a direct cast of the result or one of
 * the RemoteRepository mappings.
 */
@SuppressWarnings("all")
public final class ConversionFunction implements Function {
    public final int kind;
    /**
     * The cast in the constructor is unchecked, so a function of the wrong type fails only inside
     * apply.
     */
    public final Function1<Object, Object> function;

    public ConversionFunction(int kind, Function1<?, ?> function) {
        this.kind = kind;
        this.function = (Function1<Object, Object>) function;
    }

    @Override
    public final Object apply(Object it) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // A null result passes this cast, while a result of another type throws
                // ClassCastException.
                return (Object) ((Banner) function.invoke(it));
            case 1:
                return RemoteRepository.mapBalance(function, it);
            case 2:
                return RemoteRepository.mapNotificationGroupDefault(function, it);
            case 3:
                return RemoteRepository.mapSearchAll(function, it);
            // Any kind outside 0 to 3, negative values included, ends up here.
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Object) ((PagedList) function.invoke(it));
        }
    }
}
