/*
 * Holds a text answer option under an OptionTextItem root: a TextView option label and a
 * SimpleShadowTextView point label.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.quiz.OptionTextItem;
import com.garrato.karaoke.ui.widget.textview.SimpleShadowTextView;

public final class OptionTextBinding implements ViewBinding {
  public final OptionTextItem rootView;
  public final TextView txtOption;
  public final SimpleShadowTextView txtPoint;

  public OptionTextBinding(OptionTextItem rootView, TextView txtOption, SimpleShadowTextView txtPoint) {
    this.rootView = rootView;
    this.txtOption = txtOption;
    this.txtPoint = txtPoint;
  }

  /**
   * Returns the root typed as OptionTextItem.
   */
  @Override
  public OptionTextItem getRoot() {
    return rootView;
  }
}
