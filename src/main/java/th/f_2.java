package th;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;

/** The maybe subscribed on a scheduler (subscribeOn) under its shortened name. */
public final class f_2<T> extends ih.f_2<T> {
    final MaybeSource<T> source;
    final Scheduler scheduler;

    public f_2(MaybeSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        ih.f_2.from(this.source).subscribeOn(this.scheduler).subscribe(observer);
    }
}
