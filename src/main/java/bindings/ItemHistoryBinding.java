/*
 * View binding for one history row: the txtHistory text plus delete and push controls kept as
 * plain Views, so any view type can serve as those buttons.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemHistoryBinding implements ViewBinding {
  public final View rootView;
  public final TextView txtHistory;
  public final View btnDelete;
  public final View btnPush;

  public ItemHistoryBinding(View rootView, TextView txtHistory, View btnDelete, View btnPush) {
    this.rootView = rootView;
    this.txtHistory = txtHistory;
    this.btnDelete = btnDelete;
    this.btnPush = btnPush;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
