/*
 * Holds a LinearLayout section with an OverScrollableRecyclerView, a BlinkTextView more label and
 * dividers above and below, all supplied through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;

public final class ProfileRcvBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final OverScrollableRecyclerView rcvWaitDuet;
  public final BlinkTextView txtMore;
  /**
   * The dividers are plain View, so only View-level changes such as visibility apply to them.
   */
  public final View vDividerBottom;
  public final View vDividerTop;

  public ProfileRcvBinding(LinearLayout rootView, OverScrollableRecyclerView rcvWaitDuet, BlinkTextView txtMore, View vDividerBottom, View vDividerTop) {
    this.rootView = rootView;
    this.rcvWaitDuet = rcvWaitDuet;
    this.txtMore = txtMore;
    this.vDividerBottom = vDividerBottom;
    this.vDividerTop = vDividerTop;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
