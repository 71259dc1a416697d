/*
 * Holds the views of an onboarding completion screen under a LinearLayout: a description, a skip
 * text, texts named continue, open feed and open home, and a LinearLayout named actionFromOrganic.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentOnboardCompleteBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final LinearLayout actionFromOrganic;
  public final TextView btnContinue;
  public final TextView btnOpenFeed;
  public final TextView btnOpenHome;
  public final TextView txtDescription;
  public final TextView txtSkip;

  /**
   * Each argument is stored unchanged with no null check.
   */
  public FragmentOnboardCompleteBinding(LinearLayout rootView, LinearLayout actionFromOrganic, TextView btnContinue, TextView btnOpenFeed, TextView btnOpenHome, TextView txtDescription, TextView txtSkip) {
    this.rootView = rootView;
    this.actionFromOrganic = actionFromOrganic;
    this.btnContinue = btnContinue;
    this.btnOpenFeed = btnOpenFeed;
    this.btnOpenHome = btnOpenHome;
    this.txtDescription = txtDescription;
    this.txtSkip = txtSkip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
