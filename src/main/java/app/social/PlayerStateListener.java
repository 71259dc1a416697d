package app.social;

import kotlin.jvm.internal.Intrinsics;
import ryu.takeshi.dsp.DspPlayer;

public final class PlayerStateListener implements ih.p_2, DspPlayer.ReadyListener {
    public final Object owner;

    public PlayerStateListener(Object obj) {
        this.owner = obj;
    }

    /**
     * owner must be a PlaylistRepository or the cast fails. Each call emits the stored feed-guide
     * flag.
     */
    @Override
    public final void d(vh.a_2.a_3 emitter) {
        PlaylistRepository playlistRepository = (PlaylistRepository) this.owner;
        Intrinsics.checkNotNullParameter(playlistRepository, "this$0");
        emitter.a(playlistRepository.settings.isFeedGuideShown());
    }
}
