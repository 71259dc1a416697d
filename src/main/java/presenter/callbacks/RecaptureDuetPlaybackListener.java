package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.RecaptureDuetPresenterImpl;
import app.player.VideoPlayer;
import app.callback2.PlayerView2;
import app.tasks.QueuedAction;

/**
 * Drives the duet progress, rendering and end handling from player events.
 */
public final class RecaptureDuetPlaybackListener implements c6.m0_2.a_2 {
    public final RecaptureDuetPresenterImpl presenter;

    public RecaptureDuetPlaybackListener(RecaptureDuetPresenterImpl recaptureDuetPresenterImpl) {
        this.presenter = recaptureDuetPresenterImpl;
    }

    @Override
    public final void A(c6.t0_2 timeline, int i) {
        c6.l0_2.a(this, timeline, i);
    }

    @Override
    public final void C(int i) {
    }

    @Override
    public final void P(int i, boolean z) {
        // State 3 refreshes the shown position once. State 4 marks the duet ended. All other
        // states are ignored.
        if (i == 3) {
            RecaptureDuetPresenterImpl recaptureDuetPresenterImpl = this.presenter;
            recaptureDuetPresenterImpl.updateProgress();
            PlayerView2 playerView2 = recaptureDuetPresenterImpl.view;
            if (playerView2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            VideoPlayer audioPlayer = recaptureDuetPresenterImpl.player;
            // With no player the view update is skipped quietly, while a missing view throws.
            if (audioPlayer != null) {
                playerView2.setDuration(audioPlayer.getCurrentPosition());
                return;
            }
            return;
        }
        if (i != 4) {
            return;
        }
        RecaptureDuetPresenterImpl recaptureDuetPresenterImpl2 = this.presenter;
        // The flag is set before hideMenu(), so the recorder's done callback keeps the output.
        recaptureDuetPresenterImpl2.displayTitleResult = true;
        recaptureDuetPresenterImpl2.hideMenu();
    }

    @Override
    public final void L(int i) {
    }

    @Override
    public final void O(c6.j0 playbackParameters) {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
    }

    @Override
    public final void j(boolean z) {
        // On play the position is refreshed and two loops start. Progress updates every 1000 ms
        // and rendering every 16 ms, on separate handlers.
        if (z) {
            RecaptureDuetPresenterImpl recaptureDuetPresenterImpl = this.presenter;
            recaptureDuetPresenterImpl.updateProgress();
            PlayerView2 playerView2 = recaptureDuetPresenterImpl.view;
            if (playerView2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            VideoPlayer audioPlayer = recaptureDuetPresenterImpl.player;
            if (audioPlayer != null) {
                playerView2.setDuration(audioPlayer.getCurrentPosition());
            }
            RecaptureDuetPresenterImpl recaptureDuetPresenterImpl2 = this.presenter;
            recaptureDuetPresenterImpl2.handler.postDelayed(new DelayedAction(0, recaptureDuetPresenterImpl2), 1000L);
            recaptureDuetPresenterImpl2.renderHandler.postDelayed(new QueuedAction(1, recaptureDuetPresenterImpl2), 16L);
            return;
        }
        RecaptureDuetPresenterImpl recaptureDuetPresenterImpl3 = this.presenter;
        recaptureDuetPresenterImpl3.updateProgress();
        PlayerView2 playerView22 = recaptureDuetPresenterImpl3.view;
        if (playerView22 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        VideoPlayer audioPlayer2 = recaptureDuetPresenterImpl3.player;
        if (audioPlayer2 != null) {
            playerView22.setDuration(audioPlayer2.getCurrentPosition());
        }
        RecaptureDuetPresenterImpl recaptureDuetPresenterImpl4 = this.presenter;
        // A null token clears all callbacks on both handlers, which ends both loops started on
        // play.
        recaptureDuetPresenterImpl4.handler.removeCallbacksAndMessages(null);
        recaptureDuetPresenterImpl4.renderHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void k(int i) {
    }

    @Override
    public final void l(boolean z) {
    }

    @Override
    public final void m(c6.m_2 playbackException) {
    }

    @Override
    public final void s(boolean z) {
    }

    @Override
    public final void v(b7.i0_2 trackGroupArray, r7.g_2 trackSelectionArray) {
    }
}
