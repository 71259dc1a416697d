/*
 * View binding for a layout with a play button and two SurfaceViews in a ConstraintLayout root.
 */
package binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityTestBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ConstraintLayout root;
  public final Button btnPlay;
  public final SurfaceView surface1;
  public final SurfaceView surface2;

  public ActivityTestBinding(ConstraintLayout rootView, Button btnPlay, SurfaceView surface1, SurfaceView surface2) {
    this.rootView = rootView;
    // root is the same object as rootView, so either field reaches the root layout; getRoot
    // returns rootView.
    this.root = rootView;
    this.btnPlay = btnPlay;
    this.surface1 = surface1;
    this.surface2 = surface2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
