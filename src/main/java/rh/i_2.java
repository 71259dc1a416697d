package rh;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

/** The completable whose outcome is delivered on a scheduler (observeOn) under its shortened name. */
public final class i_2 extends ih.a_2 {
    final CompletableSource source;
    final Scheduler scheduler;

    public i_2(CompletableSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        ih.a_2.from(this.source).observeOn(this.scheduler).subscribe(observer);
    }
}
