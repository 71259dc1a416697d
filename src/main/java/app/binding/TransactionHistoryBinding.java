/*
 * Holds the views of one screen layout, a back button, a FrameLayout fl and a title text under a
 * ConstraintLayout; the constructor stores each view as given and getRoot returns the top layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TransactionHistoryBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ConstraintLayout root;
  public final ImageView btnBack;
  public final FrameLayout fl;
  public final TextView toolbarTitle;

  public TransactionHistoryBinding(ConstraintLayout rootView, ImageView btnBack, FrameLayout fl, TextView toolbarTitle) {
    this.rootView = rootView;
    // root is the same object as rootView, so either field reaches the top layout.
    this.root = rootView;
    this.btnBack = btnBack;
    this.fl = fl;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
