/*
 * Binds the quiz ready screen's countdown container, loading view and content view. inflate builds
 * fragment_quiz_ready and hands the root to bind. bind looks up the three ids in order and, if any
 * is absent, throws naming the first missing one.
 */
package com.garrato.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class FragmentQuizReadyBinding implements ViewBinding {
  public final View rootView;
  public final FrameLayout containerCountDown;
  public final View loading;
  public final View containerContent;

  public FragmentQuizReadyBinding(View rootView, FrameLayout containerCountDown, View loading, View containerContent) {
    this.rootView = rootView;
    this.containerCountDown = containerCountDown;
    this.loading = loading;
    this.containerContent = containerContent;
  }

  public static FragmentQuizReadyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. It is added to parent only when attachToParent is
   * set, so a null parent works unless attachToParent is true.
   */
  public static FragmentQuizReadyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiz_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it names the view that was not found; for
   * example, a missing loading view stops the search before containerContent is looked up.
   */
  public static FragmentQuizReadyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.containerCountDown;
      FrameLayout containerCountDown = ViewBindings.findChildViewById(rootView, id);
      if (containerCountDown == null) {
        break missingId;
      }
      id = R.id.loading;
      // loading and containerContent are kept as plain View, so any view type under these ids
      // binds.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.containerContent;
      View containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }
      return new FragmentQuizReadyBinding(rootView, containerCountDown, loading, containerContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
