/*
 * View binding holding a customize button, a header, an overlay card and the vOverlayShowDialog
 * view under a root view.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class MapBinding implements ViewBinding {
  public final View rootView;
  public final ImageView btnCustomize;
  public final View vOverlayShowDialog;
  public final View lytHeader;
  public final View overlayCard;

  /**
   * Four of the five parameters are plain Views, so a swapped argument compiles but binds the
   * wrong view.
   */
  public MapBinding(View rootView, ImageView btnCustomize, View vOverlayShowDialog, View lytHeader, View overlayCard) {
    this.rootView = rootView;
    this.btnCustomize = btnCustomize;
    this.vOverlayShowDialog = vOverlayShowDialog;
    this.lytHeader = lytHeader;
    this.overlayCard = overlayCard;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
