package app.rx.observer;

import ih.o_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the disposable from onSubscribe in an AtomicReference. Disposal through c() and
 * subscription both use it, and both are final.
 */
public abstract class BaseSingleObserver<T> implements o_2<T>, kh.b_2 {

    public final AtomicReference<kh.b_2> upstream = new AtomicReference<>();

    @Override
    public final void c() {
        nh.b_2.a(this.upstream);
    }

    @Override
    public final void onSubscribe(kh.b_2 disposable) {
        cb.a_2.x(this.upstream, disposable, getClass());
    }
}
