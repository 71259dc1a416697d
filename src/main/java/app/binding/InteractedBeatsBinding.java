package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class InteractedBeatsBinding implements ViewBinding {
  public final View rootView;
  public final ImageView btnScrollToTop;
  public final View refreshView;

  public InteractedBeatsBinding(View rootView, ImageView btnScrollToTop, View refreshView) {
    this.rootView = rootView;
    this.btnScrollToTop = btnScrollToTop;
    this.refreshView = refreshView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
