package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class ItemGroupPostFooterBinding implements ViewBinding {
  public final View rootView;

  public ItemGroupPostFooterBinding(View rootView) {
    this.rootView = rootView;
  }

  public static ItemGroupPostFooterBinding bind(View rootView) {
    return new ItemGroupPostFooterBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
