package playback;

import listeners.CallbackDispatcher;
import ryu.takeshi.dsp.DspPlayer;

/** Tells a DSP player callback that playback reached the end. */
public final class PlaybackEndAction implements CallbackDispatcher<DspPlayer.PlayerCallback> {
    @Override
    public final void dispatch(DspPlayer.PlayerCallback callback) {
        DspPlayer.notifyPlayerEvent(callback);
    }
}
