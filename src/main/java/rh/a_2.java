package rh;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

/** The completable that runs one completable and then the next (andThen) under its shortened name. */
public final class a_2 extends ih.a_2 {
    final CompletableSource first;
    final CompletableSource next;

    public a_2(CompletableSource first, CompletableSource next) {
        this.first = first;
        this.next = next;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        ih.a_2.from(this.first).andThen(this.next).subscribe(observer);
    }
}
