/*
 * Holds typed references to a banner header's back button, rounded banner image and title, found
 * beneath a root view the caller has already inflated. bind looks up each child by resource ID in
 * a fixed order, and the first one that is absent stops the lookup and throws a
 * NullPointerException naming that ID. When all three are found, they are handed to the
 * constructor together with the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

public final class BannerHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RoundedImageView rivBanner;

  @NonNull
  public final TextView txtTitle;

  public BannerHeaderBinding(@NonNull View rootView, @NonNull ImageView btnBack,
      @NonNull RoundedImageView rivBanner, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rivBanner = rivBanner;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID tried last, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      // The cast assumes the view with this ID has this type; any other type throws
      // ClassCastException.
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rivBanner;
      RoundedImageView rivBanner = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (rivBanner == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new BannerHeaderBinding(rootView, btnBack, rivBanner, txtTitle);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
