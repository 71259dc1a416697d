/*
 * Binds the video playlist layout: a visualizer, an ExoPlayer PlayerView and a rounded background
 * image over one root. bind finds the three in turn and throws a NullPointerException naming the
 * first id it cannot find. The root is stored uncast, so no particular layout class is required.
 */
package databinding;

import com.garrato.karaoke.player.visualizer.VisualizerView;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.google.android.exoplayer2.ui.PlayerView;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class LayoutVideoPlaylistBinding implements ViewBinding {
  public final View rootView;
  public final VisualizerView vieVisualizer;
  public final PlayerView viePlayer;
  public final RoundedImageView vieBackground;

  public LayoutVideoPlaylistBinding(View rootView, VisualizerView vieVisualizer, PlayerView viePlayer, RoundedImageView vieBackground) {
    this.rootView = rootView;
    this.vieVisualizer = vieVisualizer;
    this.viePlayer = viePlayer;
    this.vieBackground = vieBackground;
  }

  public static LayoutVideoPlaylistBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.vieVisualizer;
      VisualizerView vieVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (vieVisualizer == null) {
        break missingId;
      }
      id = R.id.viePlayer;
      // If a view with this id exists but is not a PlayerView, this line throws a
      // ClassCastException, not the missing-view message below.
      PlayerView viePlayer = ViewBindings.findChildViewById(rootView, id);
      if (viePlayer == null) {
        break missingId;
      }
      id = R.id.vieBackground;
      RoundedImageView vieBackground = ViewBindings.findChildViewById(rootView, id);
      if (vieBackground == null) {
        break missingId;
      }
      return new LayoutVideoPlaylistBinding(rootView, vieVisualizer, viePlayer, vieBackground);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
