/*
 * Zero-argument lambda that finds three required child views of the captured InvitationPointItem:
 * a rounded background, a brief text and a point text. It returns them with the item in an
 * InvitationPointBinding. The first absent view ends the search with a NullPointerException naming
 * it, and each call repeats the lookups.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.InvitationPointBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.InvitationPointItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvitationPointBinder extends Lambda implements Function0 {
   public final InvitationPointItem item;

   public InvitationPointBinder(InvitationPointItem item) {
      super(0);
      this.item = item;
   }

   @Override
   public final Object invoke() {
      InvitationPointItem root = this.item;
      // id is updated ahead of each lookup so that, on failure, it identifies the missing view.
      // For example, a missing txtPoint leaves id at txtPoint's ID after the first two lookups
      // succeed.
      int id = R.id.rivBackground;
      RoundedImageView rivBackground = (RoundedImageView)ViewBindings.findChildViewById(root, R.id.rivBackground);
      if (rivBackground != null) {
         id = R.id.txtBrief;
         TextView txtBrief = (TextView)ViewBindings.findChildViewById(root, R.id.txtBrief);
         if (txtBrief != null) {
            id = R.id.txtPoint;
            TextView txtPoint = (TextView)ViewBindings.findChildViewById(root, R.id.txtPoint);
            if (txtPoint != null) {
               return new InvitationPointBinding(root, rivBackground, txtBrief, txtPoint);
            }
         }
      }

      // Reached only after a null lookup; the tracked ID is resolved to its resource name for the
      // exception text.
      String resourceName = root.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }
}
