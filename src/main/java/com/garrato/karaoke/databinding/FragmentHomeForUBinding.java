package com.garrato.karaoke.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class FragmentHomeForUBinding implements ViewBinding {
  public final View rootView;

  public FragmentHomeForUBinding(View rootView) {
    this.rootView = rootView;
  }

  public static FragmentHomeForUBinding bind(View rootView) {
    return new FragmentHomeForUBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
