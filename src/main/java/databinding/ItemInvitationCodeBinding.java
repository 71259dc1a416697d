/*
 * Holds an invitation-code item's input field, error label and title label, along with lytInput
 * and btnInput, under its root view. All are set once by the constructor. lytInput and btnInput
 * are plain View, so only View methods apply to them without a cast.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemInvitationCodeBinding implements ViewBinding {
  public final View rootView;
  public final EditText edtInput;
  public final TextView txtError;
  public final View lytInput;
  public final TextView txtTitle;
  public final View btnInput;

  public ItemInvitationCodeBinding(View rootView, EditText edtInput, TextView txtError, View lytInput, TextView txtTitle, View btnInput) {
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
