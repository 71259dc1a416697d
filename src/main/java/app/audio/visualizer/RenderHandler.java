package app.audio.visualizer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garrato.karaoke.player.visualizer.VisualizerView;

import java.util.Arrays;

import visualizer.BaseVisualizer;

/**
 * Runs a visualizer's drawing on its render thread: message 0 brings a new pattern, 1 a spectrum
 * to show, 2 a frame tick that redraws and 3 a reset to silence.
 */
public final class RenderHandler extends Handler {
    public final VisualizerView view;

    public RenderHandler(VisualizerView view, Looper looper) {
        super(looper);
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                VisualizerView.setRenderer(view, (BaseVisualizer) msg.obj);
                return;
            case 1: {
                float[] spectrum = (float[]) msg.obj;
                System.arraycopy(spectrum, 0, view.samples, 0, Math.min(spectrum.length, view.samples.length));
                view.draw();
                return;
            }
            case 2:
                view.draw();
                return;
            case 3:
                Arrays.fill(view.samples, 0f);
                view.draw();
                return;
            default:
        }
    }
}
