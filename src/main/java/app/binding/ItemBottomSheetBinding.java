/*
 * Holds a LinearLayout root with three nested DuetChartItemBinding actions, a BlinkTextView and a
 * status TextView. The action fields are typed Object, so reading them as DuetChartItemBinding
 * needs a cast. getRoot delegates to getRootLayout, and every switch branch in both methods
 * returns the same root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.textview.BlinkTextView;

public final class ItemBottomSheetBinding implements ViewBinding {
  public final LinearLayout root;
  public final Object firstAction;
  public final Object secondAction;
  public final Object thirdAction;
  public final View blinkText;
  public final TextView statusText;
  /**
   * The only constructor sets this to 1.
   */
  public final int variant;

  public final LinearLayout getRootLayout() {
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }

  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }

  public ItemBottomSheetBinding(LinearLayout root, DuetChartItemBinding firstAction, DuetChartItemBinding secondAction, DuetChartItemBinding thirdAction, BlinkTextView blinkText, TextView statusText) {
    this.variant = 1;
    this.root = root;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.thirdAction = thirdAction;
    this.blinkText = blinkText;
    this.statusText = statusText;
  }
}
