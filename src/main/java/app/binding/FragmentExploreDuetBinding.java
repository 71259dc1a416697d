/*
 * Inflates the explore duet layout and binds four children: a loading view, an error view, a
 * refresh controller and an over-scrollable content list. inflate creates the tree, optionally
 * adds it to a parent, and passes it to bind, which either returns a binding or throws naming the
 * missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class FragmentExploreDuetBinding implements ViewBinding {
  public final View rootView;
  /**
   * loading and error are plain Views here, not nested bindings as in DuetBeatBinding, so their
   * inner views must be found separately.
   */
  public final View loading;
  public final View error;
  public final RefreshControllerView vieRefreshController;
  public final OverScrollableRecyclerView lytExploreDuetContent;

  public FragmentExploreDuetBinding(View rootView, View loading, View error, RefreshControllerView vieRefreshController, OverScrollableRecyclerView lytExploreDuetContent) {
    this.rootView = rootView;
    this.loading = loading;
    this.error = error;
    this.vieRefreshController = vieRefreshController;
    this.lytExploreDuetContent = lytExploreDuetContent;
  }

  public static FragmentExploreDuetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attachToParent false so a parent only lends layout params; passing true with a
   * null parent throws at addView.
   */
  public static FragmentExploreDuetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_explore_duet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentExploreDuetBinding bind(View rootView) {
    // id is set before each lookup, so a null result leaves id on that view; if
    // vieRefreshController is missing, the message names it and the list lookup never runs.
    int id;
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      id = R.id.vieRefreshController;
      RefreshControllerView vieRefreshController = ViewBindings.findChildViewById(rootView, id);
      if (vieRefreshController == null) {
        break missingId;
      }
      id = R.id.lytExploreDuetContent;
      OverScrollableRecyclerView lytExploreDuetContent = ViewBindings.findChildViewById(rootView, id);
      if (lytExploreDuetContent == null) {
        break missingId;
      }
      // rootView is kept uncast, so any View type works as the root.
      return new FragmentExploreDuetBinding(rootView, loading, error, vieRefreshController, lytExploreDuetContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
