/*
 * Binds a tab label with an icoNew marker, for layouts whose roots differ in type; layoutType
 * records which root type getRoot casts to. bind always builds the ConstraintLayout variant, type
 * 1. The HalfDuetLayout variant comes only from calling the constructor directly with 0.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.duet.HalfDuetLayout;
import androidx.viewbinding.ViewBinding;

public final class TabBinding implements ViewBinding {
  // Shared by two layouts: 0 has a HalfDuetLayout root, any other value a ConstraintLayout root.
  public final int layoutType;

  @NonNull
  public final ViewGroup rootView;

  /**
   * Stored as View although bind finds it as an ImageView, so callers need a cast to use ImageView
   * methods.
   */
  @NonNull
  public final View icoNew;

  @NonNull
  public final TextView txtTab;

  public TabBinding(@NonNull ViewGroup rootView,
      @NonNull View icoNew, @NonNull TextView txtTab, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.icoNew = icoNew;
    this.txtTab = txtTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The cast must match the real root: a binding built with 0 whose root is not a HalfDuetLayout
    // throws ClassCastException here.
    switch (layoutType) {
      case 0:
        return (HalfDuetLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @NonNull
  public static TabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icoNew;
      ImageView icoNew = ViewBindings.findChildViewById(rootView, id);
      if (icoNew == null) {
        break missingId;
      }

      id = R.id.txtTab;
      TextView txtTab = ViewBindings.findChildViewById(rootView, id);
      if (txtTab == null) {
        break missingId;
      }

      return new TabBinding((ConstraintLayout) rootView, icoNew, txtTab, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
