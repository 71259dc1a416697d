/*
 * Holds typed references to the six views of the bottom_sheet_telda_rex layout, so callers reach
 * them without repeated lookups. inflate builds the layout and hands its root to bind. bind looks
 * up each required child by id in a fixed order and builds the holder only when all six are found.
 * The fields are final and set once in the constructor.
 */
package com.garrato.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class BottomSheetTeldaRexBinding implements ViewBinding {
  public final View rootView;
  public final TextView txtBeat;
  public final EllipsizedTextView txtOwner;
  public final EllipsizedTextView txtDuetA;
  public final TextView txtTitle;
  public final View btnDonate;
  public final RecyclerView lstFan;

  public BottomSheetTeldaRexBinding(View rootView, TextView txtBeat, EllipsizedTextView txtOwner, EllipsizedTextView txtDuetA, TextView txtTitle, View btnDonate, RecyclerView lstFan) {
    this.rootView = rootView;
    this.txtBeat = txtBeat;
    this.txtOwner = txtOwner;
    this.txtDuetA = txtDuetA;
    this.txtTitle = txtTitle;
    this.btnDonate = btnDonate;
    this.lstFan = lstFan;
  }

  public static BottomSheetTeldaRexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetTeldaRexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the inflated root is what gets bound rather than
    // the parent; attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_telda_rex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetTeldaRexBinding bind(View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view and
    // later ids are never checked.
    missingId: {
      id = R.id.txtBeat;
      TextView txtBeat = ViewBindings.findChildViewById(rootView, id);
      if (txtBeat == null) {
        break missingId;
      }
      id = R.id.txtOwner;
      EllipsizedTextView txtOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtOwner == null) {
        break missingId;
      }
      id = R.id.txtDuetA;
      EllipsizedTextView txtDuetA = ViewBindings.findChildViewById(rootView, id);
      if (txtDuetA == null) {
        break missingId;
      }
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }
      id = R.id.btnDonate;
      View btnDonate = ViewBindings.findChildViewById(rootView, id);
      if (btnDonate == null) {
        break missingId;
      }
      id = R.id.lstFan;
      RecyclerView lstFan = ViewBindings.findChildViewById(rootView, id);
      if (lstFan == null) {
        break missingId;
      }
      return new BottomSheetTeldaRexBinding(rootView, txtBeat, txtOwner, txtDuetA, txtTitle, btnDonate, lstFan);
    }
    // Reached only through a break; for example, a layout without txtOwner gives a message naming
    // the txtOwner resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
