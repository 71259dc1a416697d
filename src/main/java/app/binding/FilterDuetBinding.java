/*
 * Inflates the filter duet layout without a parent and binds its tool bar and filter frames,
 * throwing if either is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;

public final class FilterDuetBinding implements ViewBinding {
  /**
   * Kept as a plain View, so the layout's root type is not fixed by this class.
   */
  public final View rootView;
  public final FrameLayout lytToolBar;
  public final FrameLayout lytFilterDuet;

  public FilterDuetBinding(View rootView, FrameLayout lytToolBar, FrameLayout lytFilterDuet) {
    this.rootView = rootView;
    this.lytToolBar = lytToolBar;
    this.lytFilterDuet = lytFilterDuet;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Inflates activity_filter_duet: the filter content under a tool bar overlay. */
  public static FilterDuetBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_filter_duet, null, false);
    FrameLayout lytToolBar = root.findViewById(R.id.lytToolBar);
    FrameLayout lytFilterDuet = root.findViewById(R.id.lytFilterDuet);
    // When both views are missing the message names lytToolBar, because the ternary only falls
    // through to lytFilterDuet once lytToolBar was found.
    if (lytToolBar == null || lytFilterDuet == null) {
      throw new NullPointerException("Missing required view with ID: "
          + root.getResources().getResourceName(lytToolBar == null ? R.id.lytToolBar : R.id.lytFilterDuet));
    }
    return new FilterDuetBinding(root, lytToolBar, lytFilterDuet);
  }
}
