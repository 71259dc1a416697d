/*
 * Holds the views of a privacy picker under a RelativeLayout: a back icon, a done button, three
 * rows for friend, private and public with one radio button each, and two dividers.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class DuetPrivacyBinding implements ViewBinding {
  public final RelativeLayout rootView;
  public final RelativeLayout root;
  public final ImageView btnBack;
  public final Button btnDone;
  public final View divider1;
  public final View divider2;
  /**
   * The three radio buttons are separate fields with no group object, and nothing in this class
   * keeps only one of them checked or ties a button to its row.
   */
  public final RadioButton rdFriend;
  public final RadioButton rdPrivate;
  public final RadioButton rdPublic;
  public final RelativeLayout rowFriend;
  public final RelativeLayout rowPrivate;
  public final RelativeLayout rowPublic;

  /**
   * root is the same object as rootView; every other argument is stored as given.
   */
  public DuetPrivacyBinding(RelativeLayout rootView, ImageView btnBack, Button btnDone, View divider1, View divider2, RadioButton rdFriend, RadioButton rdPrivate, RadioButton rdPublic, RelativeLayout rowFriend, RelativeLayout rowPrivate, RelativeLayout rowPublic) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.rdFriend = rdFriend;
    this.rdPrivate = rdPrivate;
    this.rdPublic = rdPublic;
    this.rowFriend = rowFriend;
    this.rowPrivate = rowPrivate;
    this.rowPublic = rowPublic;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
