package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class FragmentHomeDuetBinding implements ViewBinding {
  public final View rootView;

  public FragmentHomeDuetBinding(View rootView) {
    this.rootView = rootView;
  }

  public static FragmentHomeDuetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeDuetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_duet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeDuetBinding bind(View rootView) {
    return new FragmentHomeDuetBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
