package callbacks;

import listeners.CallbackDispatcher;
import ryu.takeshi.dsp.DspPlayer;

/** Tells a DSP player callback the player's new playing state. */
public final class PlayingChangedAction implements CallbackDispatcher<DspPlayer.PlayerCallback> {
    public final DspPlayer player;

    public PlayingChangedAction(DspPlayer player) {
        this.player = player;
    }

    @Override
    public final void dispatch(DspPlayer.PlayerCallback callback) {
        DspPlayer.notifyPlayingChanged(player, callback);
    }
}
