/*
 * Base for MaybeObserver subclasses that keeps the upstream disposable in an atomic reference.
 * onSubscribe admits only the first one via setOnce, and the final c() disposes it atomically.
 */
package app.rx.observer;

import io.reactivex.MaybeObserver;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseObserver<T> implements MaybeObserver<T>, kh.b_2 {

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
