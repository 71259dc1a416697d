package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class LayoutVideoPlaylistBinding implements ViewBinding {
  public final View rootView;

  public LayoutVideoPlaylistBinding(View rootView) {
    this.rootView = rootView;
  }

  public static LayoutVideoPlaylistBinding bind(View rootView) {
    return new LayoutVideoPlaylistBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
