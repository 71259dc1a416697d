/*
 * Keeps a map screen's root together with a settings ImageView and three views typed as plain
 * View: btsUser, btsRecord and vOverlayShowDialog.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class MapBinding implements ViewBinding {
  public final View rootView;
  public final ImageView btnSettings;
  public final View btsUser;
  public final View btsRecord;
  public final View vOverlayShowDialog;

  /**
   * btsUser, btsRecord and vOverlayShowDialog share the type View, so swapped arguments still
   * compile.
   */
  public MapBinding(View rootView, ImageView btnSettings, View btsUser, View btsRecord, View vOverlayShowDialog) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.btsUser = btsUser;
    this.btsRecord = btsRecord;
    this.vOverlayShowDialog = vOverlayShowDialog;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
