package app.rx.observer;

import io.reactivex.Observer;

import java.util.concurrent.atomic.AtomicReference;

/**
 * upstream stores the subscription's disposable. c() passes the same reference to DisposableHelper.dispose, and
 * neither method can be overridden.
 */
public abstract class BaseMaybeObserver<T> implements Observer<T>, kh.b_2 {

    public final AtomicReference<io.reactivex.disposables.Disposable> upstream = new AtomicReference<>();

    @Override
    public final void c() {
        io.reactivex.internal.disposables.DisposableHelper.dispose(this.upstream);
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        io.reactivex.internal.util.EndConsumerHelper.setOnce(this.upstream, disposable, getClass());
    }
}
