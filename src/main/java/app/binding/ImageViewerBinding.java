/*
 * Holds a FrameLayout root, a zoomable image view from an imported library, and rootLayout, a
 * FrameLayout passed separately from rootView, so whether the two are the same view depends on the
 * caller.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.avito.android.krop.ZoomableImageView;

public final class ImageViewerBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final ZoomableImageView realAvatar;
  public final FrameLayout rootLayout;

  public ImageViewerBinding(FrameLayout rootView, ZoomableImageView realAvatar, FrameLayout rootLayout) {
    this.rootView = rootView;
    this.realAvatar = realAvatar;
    this.rootLayout = rootLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
