/*
 * Holds a mute setting panel under a LinearLayout root, made of three rows named always, first and
 * none. Each row is a ConstraintLayout paired with a RadioButton.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MuteSettingBinding implements ViewBinding {
  public final LinearLayout rootView;
  /**
   * This is always the same object as rootView, since both are assigned from the same argument.
   */
  public final LinearLayout root;
  /**
   * Each row is paired with its RadioButton by field name only, and this class holds no link
   * between the three buttons.
   */
  public final ConstraintLayout rowMuteAlways;
  public final RadioButton rowMuteAlwaysCheck;
  public final ConstraintLayout rowMuteFirst;
  public final RadioButton rowMuteFirstCheck;
  public final ConstraintLayout rowMuteNone;
  public final RadioButton rowMuteNoneCheck;

  public MuteSettingBinding(LinearLayout rootView, ConstraintLayout rowMuteAlways, RadioButton rowMuteAlwaysCheck, ConstraintLayout rowMuteFirst, RadioButton rowMuteFirstCheck, ConstraintLayout rowMuteNone, RadioButton rowMuteNoneCheck) {
    this.rootView = rootView;
    this.root = rootView;
    this.rowMuteAlways = rowMuteAlways;
    this.rowMuteAlwaysCheck = rowMuteAlwaysCheck;
    this.rowMuteFirst = rowMuteFirst;
    this.rowMuteFirstCheck = rowMuteFirstCheck;
    this.rowMuteNone = rowMuteNone;
    this.rowMuteNoneCheck = rowMuteNoneCheck;
  }

  /**
   * Returns rootView, which is also root.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
