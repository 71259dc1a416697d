/*
 * A no-argument function that, when invoked, starts a dedicated render thread and returns a
 * RenderHandler tied to that thread's looper and the given visualizer.
 */
package app.audio.visualizer;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import com.garrato.karaoke.player.visualizer.VisualizerView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RenderHandlerProvider extends Lambda implements Function0 {

  public RenderHandlerProvider(VisualizerView visualizer) {
    super(0);
    this.visualizer = visualizer;
  }

  @Override
  public Object invoke() {
    // Each invoke starts a new thread at urgent-display priority. getLooper() waits until the
    // started thread has prepared its looper.
    HandlerThread thread = new HandlerThread("Visualizer Render Thread", Process.THREAD_PRIORITY_URGENT_DISPLAY);
    thread.start();

    Looper looper = thread.getLooper();
    return new RenderHandler(visualizer, looper);
  }

  public final VisualizerView visualizer;
}
