package app.tasks;

import app.broadcast.SingerFanReceiver;

/**
 * Posted by SingerFanReceiver for the record-fan screen-opened action: runs the receiver's
 * record-fan callback on the main looper. The kind argument is ignored.
 */
public final class RecordFanTask implements Runnable {
    public final Object target;

    public RecordFanTask(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ((SingerFanReceiver) this.target).doOnNewRecordFanOpened.invoke();
    }
}
