package listener;

import com.garrato.karaoke.ui.service.CreateHalfDuetService;

import ryu.takeshi.dsp.DspEncoder;

/**
 * Encoding progress of CreateHalfDuetService: the encode stage is worth 20 points on top of the
 * progress reached before it.
 */
public final class BufferListener implements DspEncoder.ProgressListener {
    public final CreateHalfDuetService service;

    public BufferListener(CreateHalfDuetService service) {
        this.service = service;
    }

    @Override
    public final void onProgress2(float progress) {
        service.sendProgress(service.getProgress() + progress * 20f);
    }
}
