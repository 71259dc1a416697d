package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class ItemUnavailableCountryBinding implements ViewBinding {
  public final View rootView;

  public ItemUnavailableCountryBinding(View rootView) {
    this.rootView = rootView;
  }

  public static ItemUnavailableCountryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUnavailableCountryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_unavailable_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUnavailableCountryBinding bind(View rootView) {
    return new ItemUnavailableCountryBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
