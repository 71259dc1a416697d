/*
 * Binds an existing invitation quest item view by finding its action button, rounded thumbnail and
 * title text by id, in that order. It returns them with the root cast to InvitationQuestItem. If
 * any child is missing, bind throws rather than returning a partial binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.InvitationQuestItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import androidx.annotation.IdRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InvitationQuestItemBinding implements ViewBinding {
   public final InvitationQuestItem root;
   public final TextView btnAction;
   public final RoundedImageView rivThumbnail;
   public final TextView txtTitle;

   /**
    * The parameter names differ from the field names; the order is button, thumbnail, title.
    */
   public InvitationQuestItemBinding(InvitationQuestItem root, TextView actionButton, RoundedImageView thumbnail, TextView titleText) {
      this.root = root;
      this.btnAction = actionButton;
      this.rivThumbnail = thumbnail;
      this.txtTitle = titleText;
   }

   @Override
   public InvitationQuestItem getRoot() {
      return this.root;
   }

   /**
    * id is reassigned before each search, so if btnAction and rivThumbnail are found but txtTitle
    * is not, the message names R.id.txtTitle through getResourceName.
    */
   public static InvitationQuestItemBinding bind(View rootView) {
      @IdRes int id = R.id.btnAction;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton != null) {
         id = R.id.rivThumbnail;
         RoundedImageView thumbnail = ViewBindings.<RoundedImageView>findChildViewById(rootView, id);
         if (thumbnail != null) {
            id = R.id.txtTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
               // The cast needs the root to be an InvitationQuestItem.
               return new InvitationQuestItemBinding((InvitationQuestItem) rootView, actionButton, thumbnail, titleText);
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
