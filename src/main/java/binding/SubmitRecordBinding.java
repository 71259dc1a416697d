package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SubmitRecordBinding implements ViewBinding {
  public final View rootView;
  public final View lytContent;

  public SubmitRecordBinding(View rootView, View lytContent) {
    this.rootView = rootView;
    this.lytContent = lytContent;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
