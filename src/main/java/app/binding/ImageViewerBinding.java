package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.avito.android.krop.ZoomableImageView;

public final class ImageViewerBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final ZoomableImageView realAvatar;
  public final FrameLayout realAvatar2;

  public ImageViewerBinding(FrameLayout rootView, ZoomableImageView realAvatar, FrameLayout realAvatar2) {
    this.rootView = rootView;
    this.realAvatar = realAvatar;
    this.realAvatar2 = realAvatar2;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
