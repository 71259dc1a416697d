package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class FragmentFeedFollowingBinding implements ViewBinding {
  public final View rootView;

  public FragmentFeedFollowingBinding(View rootView) {
    this.rootView = rootView;
  }

  public static FragmentFeedFollowingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFeedFollowingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFeedFollowingBinding bind(View rootView) {
    return new FragmentFeedFollowingBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
