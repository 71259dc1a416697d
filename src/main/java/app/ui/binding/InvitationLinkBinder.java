/*
 * Zero-argument lambda that, when invoked, looks up four required child views of the captured
 * InvitationLinkItem and wraps them with the item in an InvitationLinkBinding. The search covers
 * the referral button, the referral layout, the guide text and the link text, in that order. The
 * first view not found aborts with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.InvitationLinkBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.InvitationLinkItem;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvitationLinkBinder extends Lambda implements Function0 {
   public final InvitationLinkItem item;

   public InvitationLinkBinder(InvitationLinkItem item) {
      super(0);
      this.item = item;
   }

   @Override
   public final Object invoke() {
      InvitationLinkItem root = this.item;
      // id is set before every lookup, so a null result leaves the missing view's ID in place. For
      // example, if lytReferralLink is absent, id is lytReferralLink's ID when the error path
      // runs.
      int id = R.id.btnReferralLink;
      BlinkTextView btnReferralLink = (BlinkTextView)ViewBindings.findChildViewById(root, R.id.btnReferralLink);
      if (btnReferralLink != null) {
         id = R.id.lytReferralLink;
         // Cast to LinearLayout; a view with this ID of another type throws ClassCastException
         // here instead of the missing-view error.
         LinearLayout lytReferralLink = (LinearLayout)ViewBindings.findChildViewById(root, R.id.lytReferralLink);
         if (lytReferralLink != null) {
            id = R.id.txtGuide;
            TextView txtGuide = (TextView)ViewBindings.findChildViewById(root, R.id.txtGuide);
            if (txtGuide != null) {
               id = R.id.txtReferralLink;
               TextView txtReferralLink = (TextView)ViewBindings.findChildViewById(root, R.id.txtReferralLink);
               if (txtReferralLink != null) {
                  return new InvitationLinkBinding(root, btnReferralLink, lytReferralLink, txtGuide, txtReferralLink);
               }
            }
         }
      }

      // Reached only when some lookup returned null; the message carries the resource name that
      // getResourceName resolves from id.
      String resourceName = root.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }
}
