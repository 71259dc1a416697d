/*
 * Holds a ConstraintLayout screen's header and footer frames, a close image and a btnUnderstood
 * text, stored once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentQuizPrepareBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageView btnClose;
  public final TextView btnUnderstood;
  public final FrameLayout footer;
  public final FrameLayout header;

  /**
   * Each argument is stored unchanged; footer and header are both FrameLayout, so swapping them at
   * a call site still compiles.
   */
  public FragmentQuizPrepareBinding(ConstraintLayout rootView, ImageView btnClose, TextView btnUnderstood, FrameLayout footer, FrameLayout header) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUnderstood = btnUnderstood;
    this.footer = footer;
    this.header = header;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
