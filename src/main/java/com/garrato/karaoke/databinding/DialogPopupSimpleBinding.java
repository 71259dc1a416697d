package com.garrato.karaoke.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class DialogPopupSimpleBinding implements ViewBinding {
  public final View rootView;

  public DialogPopupSimpleBinding(View rootView) {
    this.rootView = rootView;
  }

  public static DialogPopupSimpleBinding bind(View rootView) {
    return new DialogPopupSimpleBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
