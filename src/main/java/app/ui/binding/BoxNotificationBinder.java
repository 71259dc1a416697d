/*
 * Zero-argument lambda that gathers seven required child views from the captured
 * BoxNotificationItem, in a fixed order, and returns them with the item as a
 * BoxNotificationBinding. The first lookup that comes back null ends the chain, and the method
 * throws a NullPointerException naming that view. Each invocation searches again, because this
 * class stores no result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.BoxNotificationBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.BoxNotificationItem;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BoxNotificationBinder extends Lambda implements Function0 {
   public final BoxNotificationItem item;

   public BoxNotificationBinder(BoxNotificationItem item) {
      super(0);
      this.item = item;
   }

   @Override
   public final Object invoke() {
      BoxNotificationItem root = this.item;
      // id is reassigned just before each lookup, so on failure it names the first missing view.
      // For example, if icArrow and icBoxNotification are found but icNew is not, id still holds
      // icNew's ID when control drops to the error path.
      int id = R.id.icArrow;
      ImageView icArrow = (ImageView)ViewBindings.findChildViewById(root, R.id.icArrow);
      if (icArrow != null) {
         id = R.id.icBoxNotification;
         // Each cast assumes the view with this ID has the stated type; a view of another type
         // fails here with ClassCastException rather than the missing-view message.
         ImageView icBoxNotification = (ImageView)ViewBindings.findChildViewById(root, R.id.icBoxNotification);
         if (icBoxNotification != null) {
            id = R.id.icNew;
            // Kept as a plain View with no cast, so a view of any kind with this ID satisfies the
            // lookup; viewDivider below is handled the same way.
            View icNew = ViewBindings.findChildViewById(root, R.id.icNew);
            if (icNew != null) {
               id = R.id.ivUserAvatar;
               ImageView ivUserAvatar = (ImageView)ViewBindings.findChildViewById(root, R.id.ivUserAvatar);
               if (ivUserAvatar != null) {
                  id = R.id.txtMessage;
                  EllipsizedTextView txtMessage = (EllipsizedTextView)ViewBindings.findChildViewById(root, R.id.txtMessage);
                  if (txtMessage != null) {
                     id = R.id.txtTitle;
                     TextView txtTitle = (TextView)ViewBindings.findChildViewById(root, R.id.txtTitle);
                     if (txtTitle != null) {
                        id = R.id.viewDivider;
                        View viewDivider = ViewBindings.findChildViewById(root, R.id.viewDivider);
                        if (viewDivider != null) {
                           return new BoxNotificationBinding(root, icArrow, icBoxNotification, icNew, ivUserAvatar, txtMessage, txtTitle, viewDivider);
                        }
                     }
                  }
               }
            }
         }
      }

      // Only reached when a lookup returned null. The exception is always a NullPointerException,
      // whichever view was missing, and getResourceName supplies the readable ID.
      String resourceName = root.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }
}
