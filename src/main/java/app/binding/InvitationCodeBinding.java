/*
 * Pairs a root View with one EditText input; both are set once in the constructor and getRoot
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

public final class InvitationCodeBinding implements ViewBinding {
  public final View rootView;
  public final EditText edtInput;

  public InvitationCodeBinding(View rootView, EditText edtInput) {
    this.rootView = rootView;
    this.edtInput = edtInput;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
