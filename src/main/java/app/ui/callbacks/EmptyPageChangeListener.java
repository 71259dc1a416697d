package app.ui.callbacks;

import com.google.android.exoplayer2.video.VideoListener;

/**
 * ExoPlayer VideoListener whose callbacks all do nothing, for places that need a listener but no
 * reaction.
 */
public final class EmptyPageChangeListener implements VideoListener {
    @Override // com.google.android.exoplayer2.video.VideoListener
    public final void onRenderedFirstFrame() {
    }

    @Override // com.google.android.exoplayer2.video.VideoListener
    public final void onVideoSizeChanged(int i, int i2, int i3, float f2) {
    }

    @Override // com.google.android.exoplayer2.video.VideoListener
    public final void onSurfaceSizeChanged(int i, int i2) {
    }
}
