/*
 * Holds an option picker under a LinearLayout root: a separate options LinearLayout, five option
 * TextViews, a quantity TextView and a limit TextView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class OptionsViewBinding implements ViewBinding {
  public final LinearLayout rootView;
  /**
   * Passed separately from rootView, so it may be a child layout rather than the root itself.
   */
  public final LinearLayout options;
  /**
   * The five option buttons sit in fixed slots 1 to 5, so code that picks one by index has to map
   * the number to the field itself.
   */
  public final TextView btnOption1;
  public final TextView btnOption2;
  public final TextView btnOption3;
  public final TextView btnOption4;
  public final TextView btnOption5;
  public final TextView txtQuantity;
  public final TextView txtLimit;

  /**
   * Seven TextView parameters sit in a row, so swapped arguments still compile.
   */
  public OptionsViewBinding(LinearLayout rootView, LinearLayout options, TextView btnOption1, TextView btnOption2, TextView btnOption3, TextView btnOption4, TextView btnOption5, TextView txtQuantity, TextView txtLimit) {
    this.rootView = rootView;
    this.options = options;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
    this.btnOption4 = btnOption4;
    this.btnOption5 = btnOption5;
    this.txtQuantity = txtQuantity;
    this.txtLimit = txtLimit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
