package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class GiftItemBinding implements ViewBinding {
  public final View rootView;
  public final View icGift;

  public GiftItemBinding(View rootView, View icGift) {
    this.rootView = rootView;
    this.icGift = icGift;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
