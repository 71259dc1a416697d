/*
 * Inflates the fragment_feed_following layout and binds four required children: a FrameLayout
 * container, loading and error bindings, and a RefreshControllerView. bind searches in that order
 * and wraps each nested binding as soon as its view is found. The first absent ID ends the search
 * and is reported by name in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class FragmentFeedFollowingBinding implements ViewBinding {
  public final View rootView;
  public final FrameLayout layoutSwipeAble;
  public final LottieBinding componentLoading;
  public final ErrorLayoutBinding layoutError;
  public final RefreshControllerView vieRefreshController;

  public FragmentFeedFollowingBinding(View rootView, FrameLayout layoutSwipeAble, LottieBinding componentLoading, ErrorLayoutBinding layoutError, RefreshControllerView vieRefreshController) {
    this.rootView = rootView;
    this.layoutSwipeAble = layoutSwipeAble;
    this.componentLoading = componentLoading;
    this.layoutError = layoutError;
    this.vieRefreshController = vieRefreshController;
  }

  /**
   * Convenience form with no parent: the root is inflated without container LayoutParams and is
   * not attached.
   */
  public static FragmentFeedFollowingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflater.inflate so that the layout root, not parent, is returned for bind. It
   * adds the root by hand when attachToParent is true, which requires a non-null parent.
   */
  public static FragmentFeedFollowingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The binding is constructed only after all four lookups succeed, so a partial binding is never
   * returned. Example: if layoutSwipeAble is found but componentLoading is not, id equals
   * R.id.componentLoading when the block exits, and the exception names it.
   */
  public static FragmentFeedFollowingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.layoutSwipeAble;
      // Typed as FrameLayout, so the inferred cast fails with ClassCastException if the view under
      // this ID is of another class.
      FrameLayout layoutSwipeAble = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeAble == null) {
        break missingId;
      }
      id = R.id.componentLoading;
      View componentLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (componentLoadingView == null) {
        break missingId;
      }
      LottieBinding componentLoading = LottieBinding.bind(componentLoadingView);
      id = R.id.layoutError;
      View layoutErrorView = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorView == null) {
        break missingId;
      }
      ErrorLayoutBinding layoutError = ErrorLayoutBinding.bind(layoutErrorView);
      id = R.id.vieRefreshController;
      RefreshControllerView vieRefreshController = ViewBindings.findChildViewById(rootView, id);
      if (vieRefreshController == null) {
        break missingId;
      }
      return new FragmentFeedFollowingBinding(rootView, layoutSwipeAble, componentLoading, layoutError, vieRefreshController);
    }
    // Only the break path reaches here, because the block otherwise returns.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
