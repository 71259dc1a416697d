package rh;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

/** The completable subscribed on a scheduler (subscribeOn) under its shortened name. */
public final class l_2 extends ih.a_2 {
    final CompletableSource source;
    final Scheduler scheduler;

    public l_2(CompletableSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        ih.a_2.from(this.source).subscribeOn(this.scheduler).subscribe(observer);
    }
}
