package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DiscoverDuetBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout root;
  public final ErrorLayoutBinding error;
  public final DiscoverDuetCardBinding lytCards;
  public final FrameLayout lytCards2;
  public final LinearLayout lytLoading;

  public DiscoverDuetBinding(FrameLayout rootView, ErrorLayoutBinding error, DiscoverDuetCardBinding lytCards, FrameLayout lytCards2, LinearLayout lytLoading) {
    this.rootView = rootView;
    this.root = rootView;
    this.error = error;
    this.lytCards = lytCards;
    this.lytCards2 = lytCards2;
    this.lytLoading = lytLoading;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
