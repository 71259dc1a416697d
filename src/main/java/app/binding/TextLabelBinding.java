/*
 * Holds two TextViews from the constructor. getRoot returns the first one, so the second sits
 * inside or beside it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextLabelBinding implements ViewBinding {

    public final TextView first;
    public final TextView second;

    public TextLabelBinding(final TextView first, final TextView second) {
    this.first = first;
    this.second = second;
  }

  @Override
    public final View getRoot() {
    return first;
  }
}
