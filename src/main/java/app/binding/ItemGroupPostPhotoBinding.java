package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class ItemGroupPostPhotoBinding implements ViewBinding {
  public final View rootView;

  public ItemGroupPostPhotoBinding(View rootView) {
    this.rootView = rootView;
  }

  public static ItemGroupPostPhotoBinding bind(View rootView) {
    return new ItemGroupPostPhotoBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
