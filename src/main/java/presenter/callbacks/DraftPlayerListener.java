package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.DraftPlayerPresenterImpl;
import com.google.android.exoplayer2.video.VideoListener;

/**
 * Passes size changes to the draft player view; the other events are ignored.
 */
public final class DraftPlayerListener implements VideoListener {
    public final DraftPlayerPresenterImpl presenter;

    public DraftPlayerListener(DraftPlayerPresenterImpl draftPlayerPresenterImpl) {
        this.presenter = draftPlayerPresenterImpl;
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onVideoSizeChanged(int i, int i2, int i3, float f) {
        // Only width and height reach the view; the rotation and the pixel ratio are dropped.
        this.presenter.getView().onSizeChanged(i, i2);
    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {
    }
}
