package com.garrato.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class BottomSheetTeldaRexBinding implements ViewBinding {
  public final View rootView;

  public BottomSheetTeldaRexBinding(View rootView) {
    this.rootView = rootView;
  }

  public static BottomSheetTeldaRexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetTeldaRexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_telda_rex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetTeldaRexBinding bind(View rootView) {
    return new BottomSheetTeldaRexBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
