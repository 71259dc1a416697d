package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemInvitationCodeBinding implements ViewBinding {
  public final View rootView;
  public final View edtInput;
  public final View txtError;
  public final View lytInput;
  public final View txtTitle;
  public final View btnInput;

  public ItemInvitationCodeBinding(View rootView, View edtInput, View txtError, View lytInput, View txtTitle, View btnInput) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.txtError = txtError;
    this.lytInput = lytInput;
    this.txtTitle = txtTitle;
    this.btnInput = btnInput;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
