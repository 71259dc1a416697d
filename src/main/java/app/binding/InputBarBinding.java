/*
 * Holds the views of an input bar: a FrameLayout root, a label, an editable input, a container, a
 * bar layout and a divider.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InputBarBinding implements ViewBinding {
  /**
   * The only constructor sets this to 0, so getRoot returns frame, and bindings it builds never
   * take the bar branch.
   */
  public final int mode_;

  @NonNull
  public final View frame;
  public final TextView label;
  @NonNull
  public final TextView input;

  public final ViewGroup container;

  public final LinearLayout bar;

  public final View divider;


  @Override
  @NonNull
  public View getRoot() {
    switch (mode_) {
      case 0:
        return (FrameLayout) frame;
      default:
        return bar;
    }
  }

  /**
   * input is accepted as an EditText but stored in a TextView field, so code reading input must
   * cast back to reach EditText methods.
   */
  public InputBarBinding(@NonNull FrameLayout root, @NonNull TextView label, @NonNull EditText input, FrameLayout container, LinearLayout bar, View divider) {
    this.mode_ = 0;
    this.frame = root;
    this.label = label;
    this.input = input;
    this.container = container;
    this.bar = bar;
    this.divider = divider;
  }
}
