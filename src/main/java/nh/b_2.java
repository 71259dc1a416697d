package nh;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;

/** io.reactivex.internal.disposables.DisposableHelper under its shortened name. */
public final class b_2 {
    /** What a disposed field holds. */
    public static final kh.b_2 DISPOSED = () -> {
    };

    private b_2() {
    }

    /** dispose(field): disposes what the field holds, once, and marks it disposed. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean a(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current instanceof Disposable) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
        return false;
    }

    /** validate(current, next): whether next may be set; a second subscription is disposed and reported. */
    public static boolean h(Disposable current, Disposable next) {
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
            return false;
        }
        return true;
    }
}
