/*
 * Holds a picture answer option under an OptionPictureItem root: a RoundedImageView image and a
 * SimpleShadowTextView point label.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.quiz.OptionPictureItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.SimpleShadowTextView;

public final class OptionPictureBinding implements ViewBinding {
  public final OptionPictureItem rootView;
  public final RoundedImageView rivOption;
  public final SimpleShadowTextView txtPoint;

  /**
   * Stores both views unchecked.
   */
  public OptionPictureBinding(OptionPictureItem rootView, RoundedImageView rivOption, SimpleShadowTextView txtPoint) {
    this.rootView = rootView;
    this.rivOption = rivOption;
    this.txtPoint = txtPoint;
  }

  /**
   * Returns the root typed as OptionPictureItem.
   */
  @Override
  public OptionPictureItem getRoot() {
    return rootView;
  }
}
