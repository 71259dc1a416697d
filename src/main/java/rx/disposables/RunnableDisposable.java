/*
 * Runs the wrapped Runnable once on dispose; a null reference means disposed.
 */
package rx.disposables;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable {

    public RunnableDisposable(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void dispose() {
        // getAndSet ensures only one caller gets the Runnable, even when dispose races across
        // threads.
        if (get() != null) {
            Runnable r = getAndSet(null);
            if (r != null) {
                r.run();
            }
        }
    }

    public boolean isDisposed() {
        return get() == null;
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
