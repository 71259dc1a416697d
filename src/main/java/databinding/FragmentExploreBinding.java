package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class FragmentExploreBinding implements ViewBinding {
  public final View rootView;

  public FragmentExploreBinding(View rootView) {
    this.rootView = rootView;
  }

  public static FragmentExploreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentExploreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentExploreBinding bind(View rootView) {
    return new FragmentExploreBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
