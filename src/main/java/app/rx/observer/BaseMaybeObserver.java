package app.rx.observer;

import ih.l_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * upstream stores the subscription's disposable. c() passes the same reference to nh.b_2.a, and
 * neither method can be overridden.
 */
public abstract class BaseMaybeObserver<T> implements l_2<T>, kh.b_2 {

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
