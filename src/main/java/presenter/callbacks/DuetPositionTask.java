package presenter.callbacks;

import app.callback2.VisualizerHostView;
import app.player.VideoPlayer;
import com.garrato.karaoke.presenter.impl.DuetEditorPresenterImpl;

/**
 * Posted while the duet editor plays: pushes the player's position to the view once a second
 * until the presenter's handler is cleared.
 */
public final class DuetPositionTask implements Runnable {
    public final DuetEditorPresenterImpl presenter;

    public DuetPositionTask(DuetEditorPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        VideoPlayer player = presenter.player;
        if (player == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        presenter.getView().onPositionChanged(player.getCurrentPosition());
        presenter.mainHandler.postDelayed(this, 1000L);
    }
}
