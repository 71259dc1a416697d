package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.DuetEditorPresenterImpl;

import app.player.VideoPlayer;
import app.callback2.VisualizerHostView;

/**
 * Receives player callbacks for the duet editor presenter. Only the state-change callback, the
 * playing-flag callback and A do any work; the rest are empty.
 */
public final class DuetEditorPlayerListener implements c6.m0_2.a_2 {
    public final DuetEditorPresenterImpl presenter;

    public DuetEditorPlayerListener(DuetEditorPresenterImpl duetEditorPresenterImpl) {
        this.presenter = duetEditorPresenterImpl;
    }

    @Override
    public final void A(c6.t0_2 timeline, int reason) {
        // Delegates unchanged to c6.l0_2.a with this listener as the first argument.
        c6.l0_2.a(this, timeline, reason);
    }

    @Override
    public final void C(int value) {
    }

    @Override
    public final void L(int value) {
    }

    @Override
    public final void O(c6.j0 parameters) {
    }

    @Override
    public final void P(int playbackState, boolean flag) {
        // States other than 3 and 4 are ignored.
        if (playbackState != 3) {
            // Playback ended: pause and rewind to the start.
            if (playbackState == 4) {
                VideoPlayer player = this.presenter.player;
                // A null player calls Intrinsics.throwUninitializedPropertyAccessException, then `throw null` raises a NullPointerException,
                // so this branch never runs without a player.
                if (player == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                player.setPlayWhenReady(false);
                player.seekTo(0L);
            }
        } else {
            VisualizerHostView visualizerHostView = (VisualizerHostView) this.presenter.getView();
            DuetEditorPresenterImpl duetEditorPresenterImpl = this.presenter;
            VideoPlayer player = duetEditorPresenterImpl.player;
            if (player == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            // Duration is pushed before position, and the player field is read and null-checked
            // again for each.
            visualizerHostView.onDurationChanged(player.getDuration());
            VideoPlayer currentPlayer = duetEditorPresenterImpl.player;
            if (currentPlayer == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            visualizerHostView.onPositionChanged(currentPlayer.getCurrentPosition());
        }
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
    }

    @Override
    public final void j(boolean playing) {
        ((VisualizerHostView) this.presenter.getView()).setPlaying(playing);
        if (playing) {
            DuetEditorPresenterImpl duetEditorPresenterImpl = this.presenter;
            // The visualizer is attached only while playing, and the delayed task starts 1000 ms
            // later.
            duetEditorPresenterImpl.visualizer.listener = ((VisualizerHostView) duetEditorPresenterImpl.getView()).getVisualizer();
            DuetEditorPresenterImpl handlerOwner = this.presenter;
            handlerOwner.mainHandler.postDelayed(new DuetPositionTask(handlerOwner), 1000L);
        } else {
            DuetEditorPresenterImpl duetEditorPresenterImpl = this.presenter;
            duetEditorPresenterImpl.visualizer.listener = null;
            ((VisualizerHostView) duetEditorPresenterImpl.getView()).onPlaybackEnded();
            // Passing null removes every pending callback and message on mainHandler, not only the
            // task posted above.
            this.presenter.mainHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void k(int value) {
    }

    @Override
    public final void l(boolean flag) {
    }

    @Override
    public final void m(c6.m_2 error) {
    }

    @Override
    public final void s(boolean flag) {
    }

    @Override
    public final void v(b7.i0_2 trackGroups, r7.g_2 selections) {
    }
}
