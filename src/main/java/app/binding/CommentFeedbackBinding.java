/*
 * Holds the views of a comment feedback form: five CheckBoxes with five FrameLayout rows, name,
 * phone and feedback inputs, a ScrollView, and a send button. The constructor stores the sixteen
 * child views unchanged, and getRoot returns the LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CommentFeedbackBinding implements ViewBinding {
  public final LinearLayout rootView;
  /**
   * boxCheck1 to boxCheck5 and row1 to row5 are separate fields with matching numbers; the binding
   * itself links nothing between them.
   */
  public final CheckBox boxCheck1;
  public final CheckBox boxCheck2;
  public final CheckBox boxCheck3;
  public final CheckBox boxCheck4;
  public final CheckBox boxCheck5;
  public final TextView btnSendFeedback;
  public final EditText edtFeedback;
  public final EditText edtName;
  public final EditText edtPhone;
  public final ScrollView lytInfo;
  public final FrameLayout row1;
  public final FrameLayout row2;
  public final FrameLayout row3;
  public final FrameLayout row4;
  public final FrameLayout row5;
  public final TextView txtPhone;

  /**
   * Many of these parameters share a type, so passing two CheckBoxes or two FrameLayouts in
   * swapped order still compiles and gives the fields the wrong views without any error.
   */
  public CommentFeedbackBinding(LinearLayout rootView, CheckBox boxCheck1, CheckBox boxCheck2, CheckBox boxCheck3, CheckBox boxCheck4, CheckBox boxCheck5, TextView btnSendFeedback, EditText edtFeedback, EditText edtName, EditText edtPhone, ScrollView lytInfo, FrameLayout row1, FrameLayout row2, FrameLayout row3, FrameLayout row4, FrameLayout row5, TextView txtPhone) {
    this.rootView = rootView;
    this.boxCheck1 = boxCheck1;
    this.boxCheck2 = boxCheck2;
    this.boxCheck3 = boxCheck3;
    this.boxCheck4 = boxCheck4;
    this.boxCheck5 = boxCheck5;
    this.btnSendFeedback = btnSendFeedback;
    this.edtFeedback = edtFeedback;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.lytInfo = lytInfo;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.txtPhone = txtPhone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
