/*
 * Holds typed references to a CameraFilterLayout root and three of its descendants, so callers
 * read fields instead of repeating id lookups. bind searches the root's descendants for three ids
 * in a fixed order and casts the root itself to CameraFilterLayout. It either returns a fully
 * filled instance or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.layout.CameraFilterLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class CameraFilterBinding implements ViewBinding {
  @NonNull
  public final CameraFilterLayout root;

  @NonNull
  public final OverScrollableRecyclerView filterList;

  @NonNull
  public final FrameLayout lytAdjust;

  /**
   * bind passes the one cast rootView both here and to root, so an instance built by bind holds
   * the same view in both fields.
   */
  @NonNull
  public final CameraFilterLayout filterLayout;

  @NonNull
  public final View touchOutside;

  public CameraFilterBinding(@NonNull CameraFilterLayout rootView,
      @NonNull OverScrollableRecyclerView filterList, @NonNull FrameLayout adjustPanel,
      @NonNull CameraFilterLayout filterLayout, @NonNull View touchOutside) {
    this.root = rootView;
    this.filterList = filterList;
    this.lytAdjust = adjustPanel;
    this.filterLayout = filterLayout;
    this.touchOutside = touchOutside;
  }

  @Override
  @NonNull
  public CameraFilterLayout getRoot() {
    return root;
  }

  @NonNull
  public static CameraFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each lookup, so a null result breaks out with id still set to the
    // id that failed. For example, if lstFilter is found but lytAdjust is absent, the break leaves
    // id == R.id.lytAdjust and the message names that entry.
    missingId: {
      id = R.id.lstFilter;
      OverScrollableRecyclerView filterList =
          (OverScrollableRecyclerView) ViewBindings.findChildViewById(rootView, R.id.lstFilter);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.lytAdjust;
      FrameLayout adjustPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.lytAdjust);
      if (adjustPanel == null) {
        break missingId;
      }

      // This cast checks the root, not a child, and runs before touchOutside is looked for. A root
      // of another class throws ClassCastException here rather than the missing-id exception.
      CameraFilterLayout filterLayout = (CameraFilterLayout) rootView;

      id = R.id.touchOutside;
      View touchOutside = ViewBindings.findChildViewById(rootView, R.id.touchOutside);
      if (touchOutside == null) {
        break missingId;
      }

      return new CameraFilterBinding((CameraFilterLayout) rootView, filterList, adjustPanel,
          filterLayout, touchOutside);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
