package vh;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

/** The single that answers 0 after a delay (Single.timer) under its shortened name. */
public final class m_2 extends ih.n_2<Long> {
    final long delay;
    final TimeUnit unit;
    final Scheduler scheduler;

    public m_2(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Long> observer) {
        Single.timer(this.delay, this.unit, this.scheduler).subscribe(observer);
    }
}
