package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class ActivityBeatDetailBinding implements ViewBinding {
  public final View rootView;

  public ActivityBeatDetailBinding(View rootView) {
    this.rootView = rootView;
  }

  public static ActivityBeatDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBeatDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_beat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBeatDetailBinding bind(View rootView) {
    return new ActivityBeatDetailBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
