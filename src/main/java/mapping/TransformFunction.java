package mapping;

import android.os.Parcelable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import media.MediaContent;

import io.reactivex.functions.Function;

import app.model2.Reward2;

import app.remote.RemoteRepository;

/**
 * Wraps a Kotlin function as a Function. The cast in the constructor is unchecked, so a function of
 * the wrong type fails only when apply runs.
 */
@SuppressWarnings("all")
public final class TransformFunction implements Function {
    public final int kind;
    public final Function1<Object, Object> function;

    public TransformFunction(int kind, Function1<?, ?> function) {
        this.kind = kind;
        this.function = (Function1<Object, Object>) function;
    }

    @Override
    public final Object apply(Object it) {
        // Kinds 0 to 2 are handled one by one. Every other value, negatives included, takes the
        // MediaContent branch.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Object) ((Reward2) function.invoke(it));
            case 1:
                return RemoteRepository.mapForU(function, it);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Object) ((Parcelable) function.invoke(it));
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Object) ((MediaContent) function.invoke(it));
        }
    }
}
