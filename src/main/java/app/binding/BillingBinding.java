/*
 * Groups the billing screen's views into one object, built from views the caller has already
 * found; getRoot returns the top ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BillingBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  /**
   * Alias of rootView.
   */
  public final ConstraintLayout root;
  public final ImageView bgCoin;
  public final ImageView btnBack;
  public final TextView coin;
  public final RecyclerView rv;
  public final TextView tooltip;
  /**
   * Not a separate view: the constructor also stores the rv argument here, so rv and recyclerView
   * point to one RecyclerView.
   */
  public final RecyclerView recyclerView;

  public BillingBinding(ConstraintLayout rootView, ImageView bgCoin, ImageView btnBack, TextView coin, RecyclerView rv, TextView tooltip) {
    this.rootView = rootView;
    this.root = rootView;
    this.bgCoin = bgCoin;
    this.btnBack = btnBack;
    this.coin = coin;
    this.rv = rv;
    this.tooltip = tooltip;
    this.recyclerView = rv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
