/*
 * Holds the views of a bottom sheet: a root LinearLayout, an inner LinearLayout, a close button
 * and a RecyclerView. ActivityMapBinding keeps an instance of it as btsRecord.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetRecordClusterBinding implements ViewBinding {
  public final LinearLayout rootView;
  /**
   * Stored separately from rootView. Nothing here checks whether the two arguments are the same
   * view.
   */
  public final LinearLayout bottomSheetRecordCluster;
  public final ImageView btnCloseBtsRecord;
  public final RecyclerView rcvRecordCluster;

  public BottomSheetRecordClusterBinding(LinearLayout rootView, LinearLayout bottomSheetRecordCluster, ImageView btnCloseBtsRecord, RecyclerView rcvRecordCluster) {
    this.rootView = rootView;
    this.bottomSheetRecordCluster = bottomSheetRecordCluster;
    this.btnCloseBtsRecord = btnCloseBtsRecord;
    this.rcvRecordCluster = rcvRecordCluster;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
