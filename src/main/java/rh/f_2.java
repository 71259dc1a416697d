package rh;

import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

/** The completable that runs a callable (Completable.fromCallable) under its shortened name. */
public final class f_2 extends ih.a_2 {
    final Callable<?> callable;

    public f_2(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromCallable(this.callable).subscribe(observer);
    }
}
