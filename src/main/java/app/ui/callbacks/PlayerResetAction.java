/*
 * Toggles the sound of the playlist video on the player screen. When the shared
 * PlaylistVideoHolder.muted flag is set, it calls play(false) on the swipeable binding's holder.
 * Otherwise it broadcasts the mute, clears the holder's handler queue, sets the volume to zero and
 * releases audio focus.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.adapter.snaper.PlaylistVideoHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.google.android.exoplayer2.SimpleExoPlayer;

public final class PlayerResetAction extends Lambda<Unit> implements Function0<Unit> {
    public final PlayerActivity activity;

    public PlayerResetAction(PlayerActivity playerActivity) {
        super(0);
        this.activity = playerActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        // muted is read on the class, not the holder, so the one flag covers every holder.
        if (PlaylistVideoHolder.muted) {
            this.activity.getSwipeableBinding().lytVideoHolder.play(false);
            return;
        }
        PlaylistVideoHolder videoHolder = this.activity.getSwipeableBinding().lytVideoHolder;
        // Mute: silence the player and drop pending callbacks
        PlaylistVideoHolder.MuteBroadcaster.broadcastMuteState(true);
        // A null argument removes every pending callback and message on that handler, not just one
        // kind.
        videoHolder.getMainHandler().removeCallbacksAndMessages(null);
        SimpleExoPlayer player = videoHolder.getPlayer();
        if (player != null) {
            // Volume 0.0 silences output without stopping the player; this step is skipped when
            // the holder has no player yet.
            player.setVolume(0.0F);
        }
        videoHolder.releaseAudioFocus();
    }
}
