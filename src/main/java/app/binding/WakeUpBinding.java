package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class WakeUpBinding implements ViewBinding {
  public final RelativeLayout rootView;
  public final FrameLayout loading;
  public final RelativeLayout loading2;

  public WakeUpBinding(RelativeLayout rootView, FrameLayout loading, RelativeLayout loading2) {
    this.rootView = rootView;
    this.loading = loading;
    this.loading2 = loading2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
