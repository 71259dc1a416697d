package ih;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

/** io.reactivex.Completable under its shortened name, with the shortened members the app calls. */
public abstract class a_2 extends Completable implements d_2 {
    /** error(error) */
    public static a_2 d(Throwable error) {
        return from(Completable.error(error));
    }

    /** The completable under the shortened type. */
    public static a_2 from(CompletableSource source) {
        if (source instanceof a_2) {
            return (a_2) source;
        }
        return new From(source);
    }

    /** subscribeOn(scheduler) */
    public final rh.l_2 h(Scheduler scheduler) {
        return new rh.l_2(this, scheduler);
    }

    /** subscribe(): runs it and drops the outcome. */
    public final qh.h_2 f() {
        qh.h_2 observer = new qh.h_2();
        subscribe(observer);
        return observer;
    }

    /** blockingAwait() */
    public final void c() {
        blockingAwait();
    }

    static final class From extends a_2 {
        final CompletableSource source;

        From(CompletableSource source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(CompletableObserver observer) {
            this.source.subscribe(observer);
        }
    }
}
