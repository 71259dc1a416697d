package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class LayoutVideoPlaylistBinding implements ViewBinding {
  public final View rootView;
  public final View vieVisualizer;
  public final View viePlayer;
  public final ImageView vieBackground;

  public LayoutVideoPlaylistBinding(View rootView, View vieVisualizer, View viePlayer, ImageView vieBackground) {
    this.rootView = rootView;
    this.vieVisualizer = vieVisualizer;
    this.viePlayer = viePlayer;
    this.vieBackground = vieBackground;
  }

  public static LayoutVideoPlaylistBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.vieVisualizer;
      View vieVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (vieVisualizer == null) {
        break missingId;
      }
      id = R.id.viePlayer;
      View viePlayer = ViewBindings.findChildViewById(rootView, id);
      if (viePlayer == null) {
        break missingId;
      }
      id = R.id.vieBackground;
      ImageView vieBackground = ViewBindings.findChildViewById(rootView, id);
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
