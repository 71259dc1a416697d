package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class LayoutSwipeAbleBinding implements ViewBinding {
  public final View rootView;

  public LayoutSwipeAbleBinding(View rootView) {
    this.rootView = rootView;
  }

  public static LayoutSwipeAbleBinding bind(View rootView) {
    return new LayoutSwipeAbleBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
