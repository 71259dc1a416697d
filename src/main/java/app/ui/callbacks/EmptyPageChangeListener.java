package app.ui.callbacks;

import app.video.VideoSizeListener;

/**
 * VideoSizeListener whose callbacks all do nothing, for places that need a listener but no
 * reaction.
 */
public final class EmptyPageChangeListener implements VideoSizeListener {
    @Override // app.video.VideoSizeListener
    public final void onFirstFrame() {
    }

    @Override // app.video.VideoSizeListener
    public final void onVideoSizeChanged(int i, float f2, int i2, int i3) {
    }

    @Override // app.video.VideoSizeListener
    public final void onSurfaceSizeChanged(int i, int i2) {
    }
}
