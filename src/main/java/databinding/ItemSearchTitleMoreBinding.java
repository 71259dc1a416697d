package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class ItemSearchTitleMoreBinding implements ViewBinding {
  public final View rootView;

  public ItemSearchTitleMoreBinding(View rootView) {
    this.rootView = rootView;
  }

  public static ItemSearchTitleMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchTitleMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_title_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchTitleMoreBinding bind(View rootView) {
    return new ItemSearchTitleMoreBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
