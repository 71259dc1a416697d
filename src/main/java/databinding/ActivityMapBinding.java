/*
 * Groups the views of a screen rooted in a CoordinatorLayout: icon buttons, a LinearLayout used as
 * a button, an overlay view, a no-connection label, and two nested bottom-sheet bindings from this
 * package. The constructor stores each reference unchanged. getRoot returns the CoordinatorLayout,
 * so callers keep its concrete type.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMapBinding implements ViewBinding {
  public final CoordinatorLayout rootView;
  public final ImageView btnClose;
  public final ImageView btnCustomize;
  public final LinearLayout btnFriend;
  public final ImageView btnMyLocation;
  public final ImageView btnSettings;
  /**
   * Keeps the two sheet binding objects, BottomSheetRecordClusterBinding and
   * BottomSheetUserAreaBinding, rather than their root views. The sheets' inner views are reached
   * through these objects' own fields.
   */
  public final BottomSheetRecordClusterBinding btsRecord;
  public final BottomSheetUserAreaBinding btsUser;
  public final View vOverlayShowDialog;
  public final TextView viewNoInternet;

  public ActivityMapBinding(CoordinatorLayout rootView, ImageView btnClose, ImageView btnCustomize, LinearLayout btnFriend, ImageView btnMyLocation, ImageView btnSettings, BottomSheetRecordClusterBinding btsRecord, BottomSheetUserAreaBinding btsUser, View vOverlayShowDialog, TextView viewNoInternet) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCustomize = btnCustomize;
    this.btnFriend = btnFriend;
    this.btnMyLocation = btnMyLocation;
    this.btnSettings = btnSettings;
    this.btsRecord = btsRecord;
    this.btsUser = btsUser;
    this.vOverlayShowDialog = vOverlayShowDialog;
    this.viewNoInternet = viewNoInternet;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
