package presenter.callbacks;

import app.callback2.MediaPlaybackView;
import com.garrato.karaoke.presenter.impl.DraftPlayerPresenterImpl;

/**
 * Keeps the draft player view in step with player state and play/pause changes.
 */
public final class DraftPlayerPlaybackListener implements c6.m0_2.a_2 {
    public final DraftPlayerPresenterImpl presenter;

    public DraftPlayerPlaybackListener(DraftPlayerPresenterImpl draftPlayerPresenterImpl) {
        this.presenter = draftPlayerPresenterImpl;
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
        // In state 3 the view gets the duration as buffer progress and the current position. In
        // state 4 the position is set to the full duration, so the view shows the end.
        if (i == 3) {
            DraftPlayerPresenterImpl draftPlayerPresenterImpl = this.presenter;
            MediaPlaybackView view = draftPlayerPresenterImpl.getView();
            // A missing player throws in either branch instead of skipping the update.
            c6.s0_2 audioPlayer = draftPlayerPresenterImpl.player;
            if (audioPlayer != null) {
                view.onBufferUpdate(audioPlayer.getDuration());
                c6.s0_2 audioPlayer2 = draftPlayerPresenterImpl.player;
                if (audioPlayer2 != null) {
                    view.onPositionChanged(audioPlayer2.getCurrentPosition());
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
        } else if (i == 4) {
            DraftPlayerPresenterImpl draftPlayerPresenterImpl2 = this.presenter;
            MediaPlaybackView view3 = draftPlayerPresenterImpl2.getView();
            c6.s0_2 audioPlayer3 = draftPlayerPresenterImpl2.player;
            if (audioPlayer3 != null) {
                view3.onPositionChanged(audioPlayer3.getDuration());
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
        }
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
        // Listeners hear the change before the view does; null entries are skipped.
        for (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> function1 : this.presenter.listeners) {
            if (function1 != null) {
                function1.invoke(Boolean.valueOf(z));
            }
        }
        if (z) {
            DraftPlayerPresenterImpl draftPlayerPresenterImpl = this.presenter;
            // Starts a task after 1000 ms while playing.
            draftPlayerPresenterImpl.handler.postDelayed(new DelayedTask(0, draftPlayerPresenterImpl), 1000L);
            this.presenter.getView().setPlaying(true);
            return;
        }
        // A null token removes every callback and message, so the pending task is cancelled too.
        this.presenter.handler.removeCallbacksAndMessages(null);
        this.presenter.getView().setPlaying(false);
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
