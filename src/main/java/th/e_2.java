package th;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;

/** The maybe whose outcome is delivered on a scheduler (observeOn) under its shortened name. */
public final class e_2<T> extends ih.f_2<T> {
    final MaybeSource<T> source;
    final Scheduler scheduler;

    public e_2(MaybeSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        ih.f_2.from(this.source).observeOn(this.scheduler).subscribe(observer);
    }
}
