/*
 * View binding for a display-name edit screen in a FrameLayout root: back, clear and save
 * controls, the name field and a character-count label.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DisplayNameBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout root;
  public final ImageView btnBack;
  public final ImageView btnClear;
  public final TextView btnSave;
  public final EditText edtDisplayName;
  public final TextView txtCountCharacter;

  /**
   * Fields are set exactly as passed; no view is looked up or checked for null here.
   */
  public DisplayNameBinding(FrameLayout rootView, ImageView btnBack, ImageView btnClear, TextView btnSave, EditText edtDisplayName, TextView txtCountCharacter) {
    this.rootView = rootView;
    // Same object as rootView; getRoot returns rootView.
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.edtDisplayName = edtDisplayName;
    this.txtCountCharacter = txtCountCharacter;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
