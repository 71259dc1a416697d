package cb;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;

/** io.reactivex.internal.util.EndConsumerHelper under a shortened name. */
public final class a_2 {
    private a_2() {
    }

    /** setOnce(upstream, next, consumer): sets next unless a disposable is there already. */
    public static boolean x(AtomicReference<kh.b_2> upstream, kh.b_2 next, Class<?> consumer) {
        if (next == null) {
            throw new NullPointerException("next is null");
        }
        if (!upstream.compareAndSet(null, next)) {
            next.c();
            if (upstream.get() != nh.b_2.DISPOSED) {
                RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + consumer.getName()
                        + " multiple times. Please create a fresh instance of " + consumer.getName() + " and subscribe that to the target source instead."));
            }
            return false;
        }
        return true;
    }
}
