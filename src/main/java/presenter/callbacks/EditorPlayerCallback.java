/*
 * Bridges DSP player events to the editor presenter and its view. A player event reports that
 * playback finished, then pushes the test player's current position to the view. When playing
 * starts, position updates begin and a DispatchRunnable is scheduled. When playing stops, every
 * pending message on the presenter's handler is cleared before position updates restart.
 */
package presenter.callbacks;

import app.callback2.PlaybackCallback;
import com.garrato.karaoke.presenter.impl.EditorPresenterImpl;
import kotlin.jvm.internal.Intrinsics;
import ryu.takeshi.dsp.DspPlayer;

public final class EditorPlayerCallback implements DspPlayer.PlayerCallback {
    public final EditorPresenterImpl presenter;

    public EditorPlayerCallback(EditorPresenterImpl editorPresenterImpl) {
        this.presenter = editorPresenterImpl;
    }

    /**
     * If testPlayer is unset, this throws after onPlaybackFinished has already run.
     */
    @Override
    public final void onPlayerEvent() {
        this.presenter.getView().onPlaybackFinished();
        PlaybackCallback playbackCallback = this.presenter.getView();
        DspPlayer dspPlayer = this.presenter.testPlayer;
        if (dspPlayer != null) {
            playbackCallback.onPositionChanged(dspPlayer.getPosition());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
            throw null;
        }
    }

    @Override
    public final void onPlayingChanged(boolean z) {
        if (z) {
            this.presenter.startPositionUpdates();
            EditorPresenterImpl editorPresenterImpl = this.presenter;
            // When playing starts, this posts a DispatchRunnable of kind 0 after 16 ms, about one
            // frame at 60 Hz.
            editorPresenterImpl.handler.postDelayed(new DispatchRunnable(0, editorPresenterImpl), 16L);
            return;
        }
        // Passing null removes all callbacks and messages, including the DispatchRunnable posted
        // when playing started.
        this.presenter.handler.removeCallbacksAndMessages(null);
        this.presenter.startPositionUpdates();
    }
}
