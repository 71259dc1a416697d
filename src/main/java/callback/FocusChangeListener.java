package callback;

import com.garrato.karaoke.ui.service.CreateHalfDuetService;

import listeners.BufferStreamListener;

/**
 * Mixing progress of CreateHalfDuetService: the mix stage is worth 50 points on top of the
 * progress reached before it.
 */
public final class FocusChangeListener implements BufferStreamListener {
    public final CreateHalfDuetService service;

    public FocusChangeListener(CreateHalfDuetService service) {
        this.service = service;
    }

    @Override
    public final void onBufferStart() {
    }

    @Override
    public final void onBufferProgress(float progress) {
        service.sendProgress(service.getProgress() + progress * 50f);
    }

    @Override
    public final void onBufferFinish() {
    }
}
