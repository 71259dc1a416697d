/*
 * Base for CompletableObserver subclasses: onSubscribe stores the upstream disposable into an
 * atomic reference, and the final c() disposes it through that same reference.
 */
package app.rx.observer;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseCompletableObserver implements io.reactivex.CompletableObserver, kh.b_2 {

    public final AtomicReference<io.reactivex.disposables.Disposable> upstream = new AtomicReference<>();

    @Override
    public final void c() {
        io.reactivex.internal.disposables.DisposableHelper.dispose(this.upstream);
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // A second disposable is disposed and reported rather than stored.
        io.reactivex.internal.util.EndConsumerHelper.setOnce(this.upstream, disposable, getClass());
    }
}
