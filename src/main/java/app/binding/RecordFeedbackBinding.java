package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class RecordFeedbackBinding implements ViewBinding {
  public final View rootView;
  public final View edtName;
  public final View edtPhone;

  public RecordFeedbackBinding(View rootView, View edtName, View edtPhone) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
