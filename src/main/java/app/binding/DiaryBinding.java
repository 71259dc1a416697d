package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class DiaryBinding implements ViewBinding {
  public final View rootView;
  public final View header;
  public final ImageView floatingEdit;
  public final View swipeRefresh;
  public final View titleBar;
  public final View dimOverlay;
  public final View headerShade;

  public DiaryBinding(View rootView, View header, ImageView floatingEdit, View swipeRefresh, View titleBar, View dimOverlay, View headerShade) {
    this.rootView = rootView;
    this.header = header;
    this.floatingEdit = floatingEdit;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.dimOverlay = dimOverlay;
    this.headerShade = headerShade;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
