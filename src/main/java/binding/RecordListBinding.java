/*
 * View binding for a record list screen in a FrameLayout root: an over-scrollable record list, a
 * title and a scroll-to-top button.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class RecordListBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout root;
  public final ImageView btnScrollToTop;
  public final OverScrollableRecyclerView lstRecord;
  public final TextView txtTitle;

  public RecordListBinding(FrameLayout rootView, ImageView btnScrollToTop, OverScrollableRecyclerView lstRecord, TextView txtTitle) {
    this.rootView = rootView;
    // Same object as rootView, so either field reaches the root layout.
    this.root = rootView;
    this.btnScrollToTop = btnScrollToTop;
    this.lstRecord = lstRecord;
    this.txtTitle = txtTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
