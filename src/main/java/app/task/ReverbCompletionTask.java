package app.task;

import com.garrato.karaoke.presenter.impl.RecapturePresenterImpl;

/**
 * Posted once the camera has stopped for a switch: kind 1 rebuilds the recapture recorder, so the
 * new facing is used. Kind 5 resumes a DSP player once a new reverb has settled.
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
        } else if (this.kind == 5) {
            ryu.takeshi.dsp.DspPlayer.resumeAfterReverb((ryu.takeshi.dsp.DspPlayer) this.target);
        }
    }
}
