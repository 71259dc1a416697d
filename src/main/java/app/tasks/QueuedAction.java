package app.tasks;

import app.player.VideoPlayer;
import com.garrato.karaoke.presenter.impl.RecaptureDuetPresenterImpl;

/**
 * Kind 1 keeps the recapture duet view's position in step with the player: it reports the
 * position and re-posts itself every 16 ms until the presenter's render handler is cleared.
 */
public final class QueuedAction implements Runnable {
    public final int kind;
    public final Object target;

    public QueuedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.kind == 1) {
            RecaptureDuetPresenterImpl presenter = (RecaptureDuetPresenterImpl) this.target;
            VideoPlayer player = presenter.player;
            // A null player skips the update, but polling goes on.
            if (player != null) {
                presenter.view.setDuration(player.getCurrentPosition());
            }
            presenter.renderHandler.postDelayed(new QueuedAction(1, presenter), 16L);
        }
    }
}
