package app.tasks2;

import com.garrato.karaoke.player.audiofx.encode.LegacyEncodeWorker;

import ryu.takeshi.dsp.DspEncoder;

/**
 * The progress listener of LegacyEncodeWorker's mode 1, which reports only 0 before encoding and
 * 100 after it: encoder steps are not passed on.
 */
public final class TranscodeCallback implements DspEncoder.ProgressListener {
    public final LegacyEncodeWorker worker;

    public TranscodeCallback(LegacyEncodeWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void onProgress2(float progress) {
    }
}
