package ah;

import java.util.concurrent.Callable;

/**
 * androidx.room.RxRoom under a shortened name: d(callable) is createSingle, a single of the query's
 * result that fails when the query finds nothing.
 */
public final class a_2 {
    private a_2() {
    }

    public static <T> io.reactivex.Single<T> d(Callable<T> callable) {
        return io.reactivex.Single.create(emitter -> {
            T value = callable.call();
            if (value == null) {
                emitter.tryOnError(new j1.h_2("Query returned empty result set"));
            } else {
                emitter.onSuccess(value);
            }
        });
    }
}
