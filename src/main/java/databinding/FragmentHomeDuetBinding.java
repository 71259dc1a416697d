/*
 * Gives typed access to the views of the fragment_home_duet layout. The inflate overloads build
 * the view tree and pass its root to bind. bind finds four required children by id. It wraps the
 * loading and error sub-layouts in their own binding objects and returns an instance whose final
 * fields never change.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class FragmentHomeDuetBinding implements ViewBinding {
  public final View rootView;
  public final LottieBinding componentLoading;
  public final ErrorLayoutBinding layoutError;
  public final OverScrollableRecyclerView lstHomeDuet;
  public final RefreshControllerView vieRefreshController;

  public FragmentHomeDuetBinding(View rootView, LottieBinding componentLoading, ErrorLayoutBinding layoutError,
      OverScrollableRecyclerView lstHomeDuet, RefreshControllerView vieRefreshController) {
    this.rootView = rootView;
    this.componentLoading = componentLoading;
    this.layoutError = layoutError;
    this.lstHomeDuet = lstHomeDuet;
    this.vieRefreshController = vieRefreshController;
  }

  /**
   * This form has no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  public static FragmentHomeDuetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeDuetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout parameters apply, while the
    // return value stays the inflated root rather than the parent. The root is added by hand only
    // on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home_duet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeDuetBinding bind(View rootView) {
    int id;
    // id always holds the last id looked up, so a break lets the throw name the first absent view.
    // For example, if both layoutError and lstHomeDuet are absent, the message names layoutError
    // because the lookups run in the written order.
    missingId: {
      id = R.id.componentLoading;
      View componentLoading = ViewBindings.findChildViewById(rootView, id);
      if (componentLoading == null) {
        break missingId;
      }
      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      id = R.id.lstHomeDuet;
      OverScrollableRecyclerView lstHomeDuet = ViewBindings.findChildViewById(rootView, id);
      if (lstHomeDuet == null) {
        break missingId;
      }
      id = R.id.vieRefreshController;
      RefreshControllerView vieRefreshController = ViewBindings.findChildViewById(rootView, id);
      if (vieRefreshController == null) {
        break missingId;
      }
      return new FragmentHomeDuetBinding(rootView, LottieBinding.bind(componentLoading),
          ErrorLayoutBinding.bind(layoutError), lstHomeDuet, vieRefreshController);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
