package rh;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

/** The completable that completes at once (Completable.complete) under its shortened name: a is the instance. */
public final class c_2 extends ih.a_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.complete().subscribe(observer);
    }
}
