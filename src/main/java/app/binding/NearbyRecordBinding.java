package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class NearbyRecordBinding implements ViewBinding {
  public final View rootView;
  public final View lytHeader;
  public final View imvCover;
  public final View viewToolbarBackground;
  public final View txtToolbarTitle;

  public NearbyRecordBinding(View rootView, View lytHeader, View imvCover, View viewToolbarBackground, View txtToolbarTitle) {
    this.rootView = rootView;
    this.lytHeader = lytHeader;
    this.imvCover = imvCover;
    this.viewToolbarBackground = viewToolbarBackground;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
