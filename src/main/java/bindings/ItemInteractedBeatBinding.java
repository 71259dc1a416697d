/*
 * View binding for one beat row: an ellipsized title and the btnSing text button under a root
 * view; the constructor stores them as passed.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class ItemInteractedBeatBinding implements ViewBinding {
  public final View rootView;
  public final EllipsizedTextView txtTitle;
  public final TextView btnSing;

  public ItemInteractedBeatBinding(View rootView, EllipsizedTextView txtTitle, TextView btnSing) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.btnSing = btnSing;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
