/*
 * Holds a form for a name, sex and YoB: a name EditText with clear button, two SMSMenuLayout lists
 * each inside its own LinearLayout with a value label and a hint label, an error label, a policy
 * label and a complete button. The constructor takes fourteen views into fifteen fields, since
 * root repeats rootView.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.activity.SMSMenuLayout;

public final class ProfileWaitDuetBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ConstraintLayout root;
  public final ImageView btnClear;
  public final TextView btnComplete;
  public final EditText edtName;
  /**
   * The sex and YoB parts line up by suffix: lstSex, lytSex, txtSex and txtHintSex, then lstYoB,
   * lytYoB, txtYoB and txtHintYoB, so a change to one group should touch its whole set in fields,
   * constructor and assignments.
   */
  public final SMSMenuLayout lstSex;
  public final SMSMenuLayout lstYoB;
  public final LinearLayout lytSex;
  public final LinearLayout lytYoB;
  public final TextView txtError;
  public final TextView txtHintSex;
  public final TextView txtHintYoB;
  public final TextView txtPolicy;
  public final TextView txtSex;
  public final TextView txtYoB;

  public ProfileWaitDuetBinding(ConstraintLayout rootView, ImageView btnClear, TextView btnComplete, EditText edtName, SMSMenuLayout lstSex, SMSMenuLayout lstYoB, LinearLayout lytSex, LinearLayout lytYoB, TextView txtError, TextView txtHintSex, TextView txtHintYoB, TextView txtPolicy, TextView txtSex, TextView txtYoB) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnClear = btnClear;
    this.btnComplete = btnComplete;
    this.edtName = edtName;
    this.lstSex = lstSex;
    this.lstYoB = lstYoB;
    this.lytSex = lytSex;
    this.lytYoB = lytYoB;
    this.txtError = txtError;
    this.txtHintSex = txtHintSex;
    this.txtHintYoB = txtHintYoB;
    this.txtPolicy = txtPolicy;
    this.txtSex = txtSex;
    this.txtYoB = txtYoB;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
