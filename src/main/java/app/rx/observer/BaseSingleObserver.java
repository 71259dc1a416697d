/*
 * Base for SingleObserver subclasses that share one atomic upstream reference between subscription
 * and disposal.
 */
package app.rx.observer;

import io.reactivex.SingleObserver;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseSingleObserver<T> implements SingleObserver<T>, kh.b_2 {

    public final AtomicReference<io.reactivex.disposables.Disposable> upstream = new AtomicReference<>();

    @Override
    public final void c() {
        io.reactivex.internal.disposables.DisposableHelper.dispose(this.upstream);
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // If upstream is already set, setOnce disposes the new disposable and reports it under
        // this class's name.
        io.reactivex.internal.util.EndConsumerHelper.setOnce(this.upstream, disposable, getClass());
    }
}
