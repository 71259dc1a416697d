package app.trending;

import app.broadcast.TopTrendingReceiver;

/** Posted by TopTrendingReceiver (kind 3): runs the receiver's new-screen action on the main thread. */
public final class TopTrendingTask implements Runnable {
    public final int kind;
    public final TopTrendingReceiver receiver;

    public TopTrendingTask(int kind, TopTrendingReceiver receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        receiver.doOnNewScreenOpened.invoke();
    }
}
