/*
 * View binding for a storage screen in a LinearLayout root: beat and draft file rows, each with a
 * checkbox and a size label, and a delete button.
 */
package binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class StorageBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TextView btnDelete;
  public final FrameLayout rowBeatFile;
  public final CheckBox rowBeatFileCheck;
  public final FrameLayout rowDraftFile;
  public final CheckBox rowDraftFileCheck;
  public final TextView txtBeatSize;
  public final TextView txtDraftSize;
  public final CheckBox checkBox;

  public StorageBinding(LinearLayout rootView, TextView btnDelete, FrameLayout rowBeatFile, CheckBox rowBeatFileCheck, FrameLayout rowDraftFile, CheckBox rowDraftFileCheck, TextView txtBeatSize, TextView txtDraftSize) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.rowBeatFile = rowBeatFile;
    this.rowBeatFileCheck = rowBeatFileCheck;
    this.rowDraftFile = rowDraftFile;
    this.rowDraftFileCheck = rowDraftFileCheck;
    this.txtBeatSize = txtBeatSize;
    this.txtDraftSize = txtDraftSize;
    // checkBox is not a separate view but the draft row's checkbox, so a listener set through
    // either field acts on the same view; the beat row's box is reachable only as
    // rowBeatFileCheck.
    this.checkBox = rowDraftFileCheck;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
