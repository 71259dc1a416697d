/*
 * Holds final references to the views of a question screen so callers reach them without lookups:
 * title and description texts, a RecyclerView for the options, a footer frame, and continue and
 * skip texts.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentOnboardQuestionBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final TextView btnContinue;
  public final FrameLayout frmFooter;
  public final RecyclerView rcvOption;
  public final TextView txtDescription;
  public final TextView txtSkip;
  public final TextView txtTitle;

  /**
   * Stores each argument as given and checks none for null, so a null passed here surfaces only
   * when a caller later touches that field.
   */
  public FragmentOnboardQuestionBinding(FrameLayout rootView, TextView btnContinue, FrameLayout frmFooter, RecyclerView rcvOption, TextView txtDescription, TextView txtSkip, TextView txtTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.frmFooter = frmFooter;
    this.rcvOption = rcvOption;
    this.txtDescription = txtDescription;
    this.txtSkip = txtSkip;
    this.txtTitle = txtTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
