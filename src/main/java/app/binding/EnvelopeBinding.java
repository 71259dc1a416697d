package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class EnvelopeBinding implements ViewBinding {
  public final View rootView;

  public EnvelopeBinding(View rootView) {
    this.rootView = rootView;
  }

  public static EnvelopeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EnvelopeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EnvelopeBinding bind(View rootView) {
    return new EnvelopeBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
