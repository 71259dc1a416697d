/*
 * Holds a title and subtitle TextView pair. getRoot returns the title view, so the title acts as
 * the layout root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {

    public final TextView titleText;
    public final TextView subtitleText;

    public TwoTextBinding(final TextView titleText, final TextView subtitleText) {
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
    public final View getRoot() {
    return titleText;
  }
}
