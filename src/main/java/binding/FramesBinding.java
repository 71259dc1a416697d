package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class FramesBinding implements ViewBinding {
  public final View rootView;
  public final ImageView btnScrollToTop;
  public final View rvFrames;

  public FramesBinding(View rootView, ImageView btnScrollToTop, View rvFrames) {
    this.rootView = rootView;
    this.btnScrollToTop = btnScrollToTop;
    this.rvFrames = rvFrames;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
