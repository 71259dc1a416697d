package app.rx.observer;

import java.util.concurrent.atomic.AtomicReference;

/**
 * upstream holds the disposable given to onSubscribe. Both methods are final so subclasses cannot
 * replace that handling.
 */
public abstract class BaseCompletableObserver implements ih.b_2, kh.b_2 {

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
