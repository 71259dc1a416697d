package com.garrato.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class FragmentQuizSummaryBinding implements ViewBinding {
  public final View rootView;

  public FragmentQuizSummaryBinding(View rootView) {
    this.rootView = rootView;
  }

  public static FragmentQuizSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentQuizSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiz_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentQuizSummaryBinding bind(View rootView) {
    return new FragmentQuizSummaryBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
