package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class ActivityUploadVideoBinding implements ViewBinding {
  public final View rootView;

  public ActivityUploadVideoBinding(View rootView) {
    this.rootView = rootView;
  }

  public static ActivityUploadVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUploadVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUploadVideoBinding bind(View rootView) {
    return new ActivityUploadVideoBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
