/*
 * Zero-argument lambda that looks up three required child views of the captured
 * InvitationLoginItem: an arrow image, a rounded background and a hint text. It returns them with
 * the item as an InvitationLoginBinding. If any view is missing, it throws a NullPointerException
 * naming the first one not found, and nothing is cached between calls.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.InvitationLoginBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.InvitationLoginItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvitationLoginBinder extends Lambda implements Function0 {
   public final InvitationLoginItem item;

   public InvitationLoginBinder(InvitationLoginItem item) {
      super(0);
      this.item = item;
   }

   @Override
   public final Object invoke() {
      InvitationLoginItem root = this.item;
      // id always names the lookup in progress. For example, if icoArrow is found but
      // rivBackground is not, id holds rivBackground's ID when control reaches the error path.
      int id = R.id.icoArrow;
      ImageView icoArrow = (ImageView)ViewBindings.findChildViewById(root, R.id.icoArrow);
      if (icoArrow != null) {
         id = R.id.rivBackground;
         RoundedImageView rivBackground = (RoundedImageView)ViewBindings.findChildViewById(root, R.id.rivBackground);
         if (rivBackground != null) {
            id = R.id.txtHint;
            TextView txtHint = (TextView)ViewBindings.findChildViewById(root, R.id.txtHint);
            if (txtHint != null) {
               return new InvitationLoginBinding(root, icoArrow, rivBackground, txtHint);
            }
         }
      }

      // Only reached on a failed lookup; getResourceName makes the message show the resource name
      // instead of a bare integer.
      String resourceName = root.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }
}
