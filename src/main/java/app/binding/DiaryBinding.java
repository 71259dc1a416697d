/*
 * Binds the diary screen from a root that must be a SwipeRefreshLayout. It finds eight required
 * children, and one of them, header, is turned into a nested HeaderDiaryBinding. The lookups stop
 * at the first missing id and throw an exception with its resource name. swipeRefresh is the root
 * under a second name.
 */
package app.binding;

import static androidx.viewbinding.ViewBindings.findChildViewById;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.google.android.material.appbar.AppBarLayout;

public final class DiaryBinding implements ViewBinding {
  public final SwipeRefreshLayout rootView;
  public final AppBarLayout appBar;
  /**
   * A nested binding rather than a view; the header's own views are reached through it.
   */
  public final HeaderDiaryBinding header;
  public final FrameLayout lytContent;
  public final ImageView floatingEdit;
  /**
   * Not a separate child: the constructor sets it to rootView, the same SwipeRefreshLayout that
   * getRoot returns.
   */
  public final SwipeRefreshLayout swipeRefresh;
  public final View titleBar;
  public final ImageView btnBack;
  public final View dimOverlay;
  public final View headerShade;

  /**
   * Takes nine arguments but fills ten fields, because swipeRefresh comes from rootView.
   */
  public DiaryBinding(SwipeRefreshLayout rootView, AppBarLayout appBar, HeaderDiaryBinding header, FrameLayout lytContent,
                      ImageView floatingEdit, View titleBar, ImageView btnBack, View dimOverlay, View headerShade) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.header = header;
    this.lytContent = lytContent;
    this.floatingEdit = floatingEdit;
    this.swipeRefresh = rootView;
    this.titleBar = titleBar;
    this.btnBack = btnBack;
    this.dimOverlay = dimOverlay;
    this.headerShade = headerShade;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static DiaryBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) findChildViewById(view, R.id.appBar);
      if (appBar == null) break missingId;
      id = R.id.header;
      View header = findChildViewById(view, R.id.header);
      if (header == null) break missingId;
      // The header is bound as soon as it is found, before lytContent is looked up. The nested
      // binding is therefore created even when a later view turns out to be missing and this
      // method throws.
      HeaderDiaryBinding headerBinding = HeaderDiaryBinding.bind(header);
      id = R.id.lytContent;
      FrameLayout lytContent = (FrameLayout) findChildViewById(view, R.id.lytContent);
      if (lytContent == null) break missingId;
      id = R.id.floatingEdit;
      ImageView floatingEdit = (ImageView) findChildViewById(view, R.id.floatingEdit);
      if (floatingEdit == null) break missingId;
      id = R.id.titleBar;
      View titleBar = findChildViewById(view, R.id.titleBar);
      if (titleBar == null) break missingId;
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) findChildViewById(view, R.id.btnBack);
      if (btnBack == null) break missingId;
      id = R.id.dimOverlay;
      View dimOverlay = findChildViewById(view, R.id.dimOverlay);
      if (dimOverlay == null) break missingId;
      id = R.id.headerShade;
      View headerShade = findChildViewById(view, R.id.headerShade);
      if (headerShade == null) break missingId;
      // The cast comes after all the lookups, so a root of another type throws ClassCastException
      // here.
      return new DiaryBinding((SwipeRefreshLayout) view, appBar, headerBinding, lytContent, floatingEdit, titleBar,
              btnBack, dimOverlay, headerShade);
    }
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }
}
