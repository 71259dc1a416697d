/*
 * Holds the rows of the personal menu under a LinearLayout root: FrameLayouts for invitation,
 * feedback, logout, review, setting, social and terms, plus the review and social title texts and
 * a divider View named for logout. The fields are final and set once in the constructor, so
 * showing or hiding a row means changing that view's visibility, never reassigning the field.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PersonalizeBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final FrameLayout appInvitation;
  public final FrameLayout feedback;
  public final FrameLayout logout;
  public final View logoutDivider;
  public final FrameLayout review;
  public final TextView reviewTitle;
  public final FrameLayout setting;
  public final FrameLayout social;
  public final TextView socialTitle;
  public final FrameLayout tnc;

  public PersonalizeBinding(LinearLayout rootView, FrameLayout appInvitation, FrameLayout feedback, FrameLayout logout, View logoutDivider, FrameLayout review, TextView reviewTitle, FrameLayout setting, FrameLayout social, TextView socialTitle, FrameLayout tnc) {
    this.rootView = rootView;
    this.appInvitation = appInvitation;
    this.feedback = feedback;
    this.logout = logout;
    this.logoutDivider = logoutDivider;
    this.review = review;
    this.reviewTitle = reviewTitle;
    this.setting = setting;
    this.social = social;
    this.socialTitle = socialTitle;
    this.tnc = tnc;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
