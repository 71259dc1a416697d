/*
 * Holds a FrameLayout with an artwork ImageView, an ExoPlayer PlayerView and a VisualizerView.
 * DraftPlayerBinding nests it as contentView. The constructor only stores these four references.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.player.visualizer.VisualizerView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ContentViewBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final ImageView artworkView;
  public final PlayerView playerView;
  public final VisualizerView waveForm;

  public ContentViewBinding(FrameLayout rootView, ImageView artworkView, PlayerView playerView, VisualizerView waveForm) {
    this.rootView = rootView;
    this.artworkView = artworkView;
    this.playerView = playerView;
    this.waveForm = waveForm;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
