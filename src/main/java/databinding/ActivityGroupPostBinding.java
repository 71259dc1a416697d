package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class ActivityGroupPostBinding implements ViewBinding {
  public final View rootView;
  public final View root;

  public ActivityGroupPostBinding(View rootView) {
    this.rootView = rootView;
    this.root = rootView;
  }

  public static ActivityGroupPostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGroupPostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGroupPostBinding bind(View rootView) {
    return new ActivityGroupPostBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
