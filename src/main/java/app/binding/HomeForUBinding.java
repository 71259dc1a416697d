/*
 * Binds the HomeForULayout screen: a loading animation and an error layout as nested bindings,
 * plus a recycler list, a blurred banner and a refresh controller. bind resolves these in a fixed
 * order and builds each nested binding as soon as its view is found. It throws a
 * NullPointerException naming the first missing id. The root view also serves as contentLayout, so
 * rootView and contentLayout refer to one object.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.layout.BlurredBannerLayout;
import com.garrato.karaoke.ui.widget.layout.HomeForULayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class HomeForUBinding implements ViewBinding {
  public final HomeForULayout rootView;

  public final LottieBinding loading;

  public final ErrorLayoutBinding error;

  public final OverScrollableRecyclerView list;

  public final BlurredBannerLayout banner;

  public final HomeForULayout contentLayout;

  public final RefreshControllerView refreshController;

  public HomeForUBinding(HomeForULayout rootView, LottieBinding loading,
      ErrorLayoutBinding error, OverScrollableRecyclerView list,
      BlurredBannerLayout banner, HomeForULayout contentLayout,
      RefreshControllerView refreshController) {
    this.rootView = rootView;
    this.loading = loading;
    this.error = error;
    this.list = list;
    this.banner = banner;
    this.contentLayout = contentLayout;
    this.refreshController = refreshController;
  }

  public static HomeForUBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.componentLoading;
      View componentLoading = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (componentLoading == null) {
        break missingId;
      }
      // An exception from LottieBinding.bind leaves bind unchanged and is not turned into the
      // missing-view message.
      LottieBinding binding_loading = LottieBinding.bind(componentLoading);

      id = R.id.layoutError;
      View layoutError = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ErrorLayoutBinding binding_error = ErrorLayoutBinding.bind(layoutError);

      id = R.id.lstHomeForU;
      OverScrollableRecyclerView list = (OverScrollableRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lytBlurredBanner;
      BlurredBannerLayout banner = (BlurredBannerLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type fails with ClassCastException
      // only after the first four lookups succeed.
      HomeForULayout contentLayout = (HomeForULayout) rootView;

      id = R.id.vieRefreshController;
      RefreshControllerView refreshController = (RefreshControllerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refreshController == null) {
        break missingId;
      }

      // contentLayout is passed twice, filling both the rootView and the contentLayout fields.
      return new HomeForUBinding(contentLayout, binding_loading, binding_error, list,
          banner, contentLayout, refreshController);
    }
    // id holds the last id tried. If vieRefreshController is absent, for instance, the message
    // names it even though the cast and four lookups already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final HomeForULayout getRoot() {
    return rootView;
  }
}
