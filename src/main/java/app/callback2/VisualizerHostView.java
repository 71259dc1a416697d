/*
 * Receives position and duration updates as longs, plus playing and ended signals. It hands back
 * its VisualizerView whenever getVisualizer is called.
 */
package app.callback2;

import com.garrato.karaoke.player.visualizer.VisualizerView;

public interface VisualizerHostView extends ContextHolder {
    void onPositionChanged(long position);

    void setPlaying(boolean playing);

    void onPlaybackEnded();

    VisualizerView getVisualizer();

    void onDurationChanged(long value);
}
