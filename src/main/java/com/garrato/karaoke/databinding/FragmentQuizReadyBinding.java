package com.garrato.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class FragmentQuizReadyBinding implements ViewBinding {
  public final View rootView;

  public FragmentQuizReadyBinding(View rootView) {
    this.rootView = rootView;
  }

  public static FragmentQuizReadyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentQuizReadyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiz_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentQuizReadyBinding bind(View rootView) {
    return new FragmentQuizReadyBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
