/*
 * Holds the views of a username edit screen: back, clear and save controls, the username EditText,
 * a RecyclerView of suggestions with its title, a ScrollView around the content, a character
 * counter, an error label and a profile link label. The constructor receives eleven views and
 * stores them unchanged; there is no bind lookup, so the caller must supply each one.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProfileUsernameBinding implements ViewBinding {
  public final LinearLayout rootView;
  /**
   * root is assigned from the same argument as rootView, so root and getRoot always return the
   * same LinearLayout.
   */
  public final LinearLayout root;
  public final ImageView btnBack;
  public final ImageView btnClear;
  /**
   * btnSave is typed as TextView, so click handling goes through View's listener rather than a
   * Button API.
   */
  public final TextView btnSave;
  public final EditText edtUsername;
  public final RecyclerView rcvSuggestUsername;
  public final ScrollView scrollViewContent;
  public final TextView txtCountCharacter;
  public final TextView txtErrorUsername;
  public final TextView txtProfileLink;
  public final TextView txtTitleSuggest;

  public ProfileUsernameBinding(LinearLayout rootView, ImageView btnBack, ImageView btnClear, TextView btnSave, EditText edtUsername, RecyclerView rcvSuggestUsername, ScrollView scrollViewContent, TextView txtCountCharacter, TextView txtErrorUsername, TextView txtProfileLink, TextView txtTitleSuggest) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.edtUsername = edtUsername;
    this.rcvSuggestUsername = rcvSuggestUsername;
    this.scrollViewContent = scrollViewContent;
    this.txtCountCharacter = txtCountCharacter;
    this.txtErrorUsername = txtErrorUsername;
    this.txtProfileLink = txtProfileLink;
    this.txtTitleSuggest = txtTitleSuggest;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
