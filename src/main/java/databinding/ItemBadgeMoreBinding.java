/*
 * Holds a badge item's txtMore text and btnMore view under its root. btnMore is a plain View, so
 * only View methods apply to it without a cast.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemBadgeMoreBinding implements ViewBinding {
  public final View rootView;
  public final TextView txtMore;
  public final View btnMore;

  public ItemBadgeMoreBinding(View rootView, TextView txtMore, View btnMore) {
    this.rootView = rootView;
    this.txtMore = txtMore;
    this.btnMore = btnMore;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
