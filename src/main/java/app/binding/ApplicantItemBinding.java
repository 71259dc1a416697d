package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class ApplicantItemBinding implements ViewBinding {
  public final View rootView;
  public final View root;

  public ApplicantItemBinding(View rootView) {
    this.rootView = rootView;
    this.root = rootView;
  }

  public static ApplicantItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ApplicantItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.applicant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ApplicantItemBinding bind(View rootView) {
    return new ApplicantItemBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
