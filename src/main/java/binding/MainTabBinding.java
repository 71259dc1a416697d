/*
 * View binding pairing a root view with one TabTextView tab; getRoot returns the root passed in.
 */
package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.tablayout.TabTextView;

public final class MainTabBinding implements ViewBinding {
  public final View rootView;
  public final TabTextView exploreTab;

  public MainTabBinding(View rootView, TabTextView exploreTab) {
    this.rootView = rootView;
    this.exploreTab = exploreTab;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
