/*
 * Inflates the fragment_explore layout and binds four required children: a loading binding, an
 * error binding, a RefreshControllerView and an OverScrollableRecyclerView. bind looks them up in
 * that order. It wraps the first two in their own bindings as soon as each is found, and throws
 * NullPointerException naming the first missing ID.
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

public final class FragmentExploreBinding implements ViewBinding {
  public final View rootView;
  public final LottieBinding componentLoading;
  public final ErrorLayoutBinding layoutError;
  public final RefreshControllerView vieRefreshController;
  public final OverScrollableRecyclerView lytExploreContent;

  public FragmentExploreBinding(View rootView, LottieBinding componentLoading, ErrorLayoutBinding layoutError, RefreshControllerView vieRefreshController, OverScrollableRecyclerView lytExploreContent) {
    this.rootView = rootView;
    this.componentLoading = componentLoading;
    this.layoutError = layoutError;
    this.vieRefreshController = vieRefreshController;
    this.lytExploreContent = lytExploreContent;
  }

  /**
   * Inflates with no parent, so the root gets no container LayoutParams and is not attached.
   */
  public static FragmentExploreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the returned view is the layout root. It then adds that
   * root to parent when asked, so parent must be non-null whenever attachToParent is true.
   */
  public static FragmentExploreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike DiaryNewPostBinding.bind, each nested binding is created right after its lookup.
   * Example: with componentLoading present and layoutError absent, LottieBinding.bind has already
   * run when the NullPointerException for R.id.layoutError is thrown.
   */
  public static FragmentExploreBinding bind(View rootView) {
    int id;
    missingId: {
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
      // The generic lookup casts to RefreshControllerView, so a view of another class under this
      // ID throws ClassCastException instead of the missing-view error.
      RefreshControllerView vieRefreshController = ViewBindings.findChildViewById(rootView, id);
      if (vieRefreshController == null) {
        break missingId;
      }
      id = R.id.lytExploreContent;
      OverScrollableRecyclerView lytExploreContent = ViewBindings.findChildViewById(rootView, id);
      if (lytExploreContent == null) {
        break missingId;
      }
      return new FragmentExploreBinding(rootView, componentLoading, layoutError, vieRefreshController, lytExploreContent);
    }
    // id holds the ID whose lookup failed, and the message reports it by resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
