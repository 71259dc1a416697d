package callback;

import com.garrato.karaoke.ui.service.CreateHalfDuetService;

import listeners.BufferStreamListener;

/**
 * Mixing progress of CreateHalfDuetService: the mix stage is worth 50 points on top of the
 * progress reached before it, taken when the stage starts (the player reports on the main thread,
 * when the service may have counted the stage already).
 */
public final class FocusChangeListener implements BufferStreamListener {
    public final CreateHalfDuetService service;
    public final float start;

    public FocusChangeListener(CreateHalfDuetService service) {
        this.service = service;
        this.start = service.getProgress();
    }

    @Override
    public final void onBufferStart() {
    }

    @Override
    public final void onBufferProgress(float progress) {
        service.sendProgress(start + progress * 50f);
    }

    @Override
    public final void onBufferFinish() {
    }
}
