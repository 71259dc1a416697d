/*
 * Keeps direct references to the views of an invitation link row, rooted at an InvitationLinkItem,
 * so callers reach them without id lookups. Nothing here inflates or searches: the constructor
 * only stores the five views it is given, with no checks.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.InvitationLinkItem;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;

public final class InvitationLinkBinding implements ViewBinding {
  public final InvitationLinkItem rootView;
  public final BlinkTextView btnReferralLink;
  public final LinearLayout lytReferralLink;
  public final TextView txtGuide;
  public final TextView txtReferralLink;

  public InvitationLinkBinding(InvitationLinkItem rootView, BlinkTextView btnReferralLink, LinearLayout lytReferralLink, TextView txtGuide, TextView txtReferralLink) {
    this.rootView = rootView;
    this.btnReferralLink = btnReferralLink;
    this.lytReferralLink = lytReferralLink;
    this.txtGuide = txtGuide;
    this.txtReferralLink = txtReferralLink;
  }

  /**
   * Narrows the return type, so callers get the InvitationLinkItem itself without a cast.
   */
  @Override
  public InvitationLinkItem getRoot() {
    return rootView;
  }
}
