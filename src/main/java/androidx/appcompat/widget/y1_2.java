package androidx.appcompat.widget;

import com.garrato.karaoke.player.visualizer.VisualizerView;

import app.broadcast.BeatDetailReceiver;
import app.broadcast.VolumeReceiver;

/**
 * One main-thread Runnable for several owners; kind picks the owner's step: 1 tells a visualizer's
 * listener that it rendered, 3 runs a beat-detail receiver's new-screen action, 4 reports that the
 * volume was unmuted.
 */
public final class y1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public y1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                VisualizerView.Listener listener = ((VisualizerView) target).getListener();
                if (listener != null) {
                    listener.onRender();
                }
                return;
            }
            case 3:
                ((BeatDetailReceiver) target).doOnNewScreenOpened.invoke();
                return;
            default:
                ((VolumeReceiver) target).onVolumeChanged.invoke(Boolean.FALSE);
        }
    }
}
