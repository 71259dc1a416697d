/*
 * Holds an InvitationCodeItem row's input area: a LinearLayout, an EditText with a btnInput
 * TextView, an error text and a BlinkTextView title. getRoot returns the row typed as
 * InvitationCodeItem, so no cast is needed.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.InvitationCodeItem;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;

public final class InvitationCodeItemBinding implements ViewBinding {
  public final InvitationCodeItem rootView;
  public final TextView btnInput;
  public final EditText edtInput;
  public final LinearLayout lytInput;
  /**
   * txtError is its own reference, so showing an error message and changing the input box are
   * separate calls on separate views.
   */
  public final TextView txtError;
  public final BlinkTextView txtTitle;

  public InvitationCodeItemBinding(InvitationCodeItem rootView, TextView btnInput, EditText edtInput, LinearLayout lytInput, TextView txtError, BlinkTextView txtTitle) {
    this.rootView = rootView;
    this.btnInput = btnInput;
    this.edtInput = edtInput;
    this.lytInput = lytInput;
    this.txtError = txtError;
    this.txtTitle = txtTitle;
  }

  @Override
  public InvitationCodeItem getRoot() {
    return rootView;
  }
}
