package oh;

import java.util.concurrent.Callable;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * io.reactivex.internal.functions.Functions under its shortened name: c is the empty action, d the
 * empty consumer, e the consumer of errors nobody handles; g_2 is a callable of one value.
 */
public final class a_2 {
    public static final Action c = () -> {
    };
    public static final Consumer<Object> d = value -> {
    };
    public static final Consumer<Throwable> e = error -> RxJavaPlugins.onError(new OnErrorNotImplementedException(error));

    private a_2() {
    }

    /** justCallable(value) */
    public static final class g_2<T> implements Callable<T> {
        final T value;

        public g_2(T value) {
            this.value = value;
        }

        @Override
        public T call() {
            return this.value;
        }
    }
}
