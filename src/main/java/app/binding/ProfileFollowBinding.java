/*
 * Groups a follow list screen's search field, search and clear icons, a TabLayout and a pager area
 * kept as a plain View. Only the constructor fills it, storing each argument as passed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.edittext.EllipsizedHintEditText;
import com.google.android.material.tabs.TabLayout;

public final class ProfileFollowBinding implements ViewBinding {
  public final View rootView;
  public final EllipsizedHintEditText edtSearch;
  public final View viewPager;
  public final ImageView icSearch;
  public final ImageView icClearSearch;
  public final TabLayout tabLayout;
  /**
   * searchInput is its own constructor argument, separate from edtSearch; the two are one view
   * only when the caller passes the same object for both.
   */
  public final EllipsizedHintEditText searchInput;

  public ProfileFollowBinding(View rootView, EllipsizedHintEditText edtSearch, View viewPager, ImageView icSearch, ImageView icClearSearch, TabLayout tabLayout, EllipsizedHintEditText searchInput) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.viewPager = viewPager;
    this.icSearch = icSearch;
    this.icClearSearch = icClearSearch;
    this.tabLayout = tabLayout;
    this.searchInput = searchInput;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
