/*
 * View binding for a transaction detail screen in a ConstraintLayout root: a back button and text
 * views for amount, content, order id, status and timestamp.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TransactionDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ConstraintLayout root;
  public final TextView amount;
  public final ImageView btnBack;
  public final TextView content;
  public final TextView orderId;
  public final TextView status;
  public final TextView timestamp;

  /**
   * Five of the six views are TextViews and come in by position, so swapping two of them, such as
   * status and timestamp, compiles but binds the wrong view.
   */
  public TransactionDetailBinding(ConstraintLayout rootView, TextView amount, ImageView btnBack, TextView content, TextView orderId, TextView status, TextView timestamp) {
    this.rootView = rootView;
    // Same object as rootView.
    this.root = rootView;
    this.amount = amount;
    this.btnBack = btnBack;
    this.content = content;
    this.orderId = orderId;
    this.status = status;
    this.timestamp = timestamp;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
