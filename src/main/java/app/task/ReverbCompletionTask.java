package app.task;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.garrato.karaoke.presenter.impl.RecapturePresenterImpl;
import com.garrato.karaoke.ui.activity.MediaActivity;

/**
 * Posted once the camera has stopped for a switch: kind 1 rebuilds the recapture recorder, so the
 * new facing is used. Kind 2 ramps up the media screen's demo volume. Kind 5 resumes a DSP player once a new reverb has settled.
 */
public final class ReverbCompletionTask implements Runnable {

    public final int kind;

    public final Object target;

    public ReverbCompletionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.kind == 1) {
            ((RecapturePresenterImpl) this.target).buildRecorder();
        } else if (this.kind == 2) {
            MediaActivity activity = (MediaActivity) this.target;
            SimpleExoPlayer player = activity.getAudioPlayer();
            // Raises the demo's volume, which stopPlayback left at 0, by 0.02 every 50 ms up to full.
            if (player != null && player.getVolume() < 1.0F) {
                player.setVolume(player.getVolume() + 0.02F);
                activity.getProgressHandler().postDelayed(new ReverbCompletionTask(2, activity), 50L);
            }
        } else if (this.kind == 5) {
            ryu.takeshi.dsp.DspPlayer.resumeAfterReverb((ryu.takeshi.dsp.DspPlayer) this.target);
        }
    }
}
