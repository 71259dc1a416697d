package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class FragmentExploreDuetBinding implements ViewBinding {
  public final View rootView;

  public FragmentExploreDuetBinding(View rootView) {
    this.rootView = rootView;
  }

  public static FragmentExploreDuetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentExploreDuetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_explore_duet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentExploreDuetBinding bind(View rootView) {
    return new FragmentExploreDuetBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
