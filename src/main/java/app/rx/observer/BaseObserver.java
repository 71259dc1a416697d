package app.rx.observer;

import ih.g_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The disposable from onSubscribe lives in an AtomicReference. c() and onSubscribe are final and
 * act only on it.
 */
public abstract class BaseObserver<T> implements g_2<T>, kh.b_2 {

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
