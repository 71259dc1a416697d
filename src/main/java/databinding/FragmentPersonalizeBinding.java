/*
 * Groups nine view references under a FrameLayout root, and getRoot returns that root typed as
 * FrameLayout so callers need no cast. Instances come only from the constructor, which stores each
 * argument as given in a final field. The caller must therefore supply views it has already found
 * in the tree.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class FragmentPersonalizeBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final LinearLayout headerLogin;
  public final ImageView ivBgHeader;
  public final OverScrollableRecyclerView lstPersonalize;
  public final SwipeRefreshLayout swipeToRefresh;
  public final FrameLayout toolbar;
  public final UsernameTextView txtHeaderName;
  public final TextView txtLogin;
  /**
   * txtWelcome is declared as a plain View, so only View methods are reachable on it without a
   * cast.
   */
  public final View txtWelcome;

  public FragmentPersonalizeBinding(FrameLayout rootView, LinearLayout headerLogin, ImageView ivBgHeader, OverScrollableRecyclerView lstPersonalize, SwipeRefreshLayout swipeToRefresh, FrameLayout toolbar, UsernameTextView txtHeaderName, TextView txtLogin, View txtWelcome) {
    this.rootView = rootView;
    this.headerLogin = headerLogin;
    this.ivBgHeader = ivBgHeader;
    this.lstPersonalize = lstPersonalize;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.txtHeaderName = txtHeaderName;
    this.txtLogin = txtLogin;
    this.txtWelcome = txtWelcome;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
