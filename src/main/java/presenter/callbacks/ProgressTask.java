package presenter.callbacks;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.garrato.karaoke.presenter.impl.RecordDuetPresenterImpl;

/**
 * Kind 3 keeps the duet view's position in step with the player: it reports the position and
 * re-posts itself every 16 ms until the presenter clears its progress handler.
 */
public final class ProgressTask implements Runnable {
    public final int kind;
    public final Object target;

    public ProgressTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.kind == 3) {
            RecordDuetPresenterImpl presenter = (RecordDuetPresenterImpl) this.target;
            SimpleExoPlayer player = presenter.player;
            // A null player skips the update, but polling goes on.
            if (player != null) {
                presenter.view.setDuration(player.getCurrentPosition());
            }
            presenter.progressHandler.postDelayed(new ProgressTask(3, presenter), 16L);
        }
    }
}
