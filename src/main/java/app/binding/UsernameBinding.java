/*
 * Holds the views of a username editor, a text field, a character count, a clear button and a save
 * control, under a plain View root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class UsernameBinding implements ViewBinding {
  public final View rootView;
  public final EditText edtUsername;
  public final TextView txtCountCharacter;
  /**
   * btnSave is typed only as View, so any kind of view can fill it, while the clear button must be
   * an ImageView.
   */
  public final View btnSave;
  public final ImageView btnClear;

  public UsernameBinding(View rootView, EditText edtUsername, TextView txtCountCharacter, View btnSave, ImageView btnClear) {
    this.rootView = rootView;
    this.edtUsername = edtUsername;
    this.txtCountCharacter = txtCountCharacter;
    this.btnSave = btnSave;
    this.btnClear = btnClear;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
