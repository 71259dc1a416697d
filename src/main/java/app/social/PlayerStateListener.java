package app.social;

import kotlin.jvm.internal.Intrinsics;
import ryu.takeshi.dsp.DspPlayer;

public final class PlayerStateListener implements io.reactivex.SingleOnSubscribe, DspPlayer.ReadyListener {
    public final Object owner;

    public PlayerStateListener(Object obj) {
        this.owner = obj;
    }

    /**
     * owner must be a PlaylistRepository or the cast fails. Each call emits the stored feed-guide
     * flag.
     */
    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        PlaylistRepository playlistRepository = (PlaylistRepository) this.owner;
        Intrinsics.checkNotNullParameter(playlistRepository, "this$0");
        emitter.onSuccess(playlistRepository.settings.isFeedGuideShown());
    }
}
