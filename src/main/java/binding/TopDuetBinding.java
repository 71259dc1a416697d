/*
 * View binding holding a root view, a header view and the txtType text view; getRoot returns the
 * root as passed.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TopDuetBinding implements ViewBinding {
  public final View rootView;
  public final TextView txtType;
  public final View lytHeader;

  public TopDuetBinding(View rootView, TextView txtType, View lytHeader) {
    this.rootView = rootView;
    this.txtType = txtType;
    this.lytHeader = lytHeader;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
