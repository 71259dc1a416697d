package ih;

import io.reactivex.Scheduler;

/** io.reactivex.Scheduler under its shortened name, handing on to the scheduler it wraps. */
public class m_2 extends Scheduler {
    public final Scheduler scheduler;

    public m_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return this.scheduler.createWorker();
    }
}
