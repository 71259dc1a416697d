/*
 * Binds the views of an invite-duet list row to typed fields. The static bind method looks up each
 * required child under the given root in a fixed order, and the constructor stores those children
 * together with the root. The first child that cannot be found stops the lookup and throws an
 * exception naming its resource ID, so bind either returns a complete binding or fails.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.InviteDuetItem;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class InviteDuetItemBinding implements ViewBinding {

   @NonNull
   public final InviteDuetItem root;
   @NonNull
   public final TextView btnInvite;
   @NonNull
   public final ImageView ivAvatar;
   @NonNull
   public final UsernameTextView txtName;
   @NonNull
   public final EllipsizedTextView txtRelationship;

   @NonNull
   public static InviteDuetItemBinding bind(@NonNull View view) {
       // Holds the ID being looked up, so after the break it still names the child that was not
       // found. For example, when ivAvatar is absent it holds R.id.ivAvatar, and the message names
       // that resource.
       int id;
       missingId: {
              id = R.id.btnInvite;
              TextView btnInvite = (TextView) ViewBindings.findChildViewById(view, id);
              if (btnInvite != null) {
                     id = R.id.ivAvatar;
                     ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(view, id);
                     if (ivAvatar != null) {
                            id = R.id.txtName;
                            UsernameTextView txtName = (UsernameTextView) ViewBindings.findChildViewById(view, id);
                            if (txtName != null) {
                                   id = R.id.txtRelationship;
                                   EllipsizedTextView txtRelationship = (EllipsizedTextView) ViewBindings.findChildViewById(view, id);
                                   if (txtRelationship != null) {
                                          // The root view itself is cast to InviteDuetItem, so a
                                          // root of any other type throws ClassCastException
                                          // instead of the missing-view exception.
                                          return new InviteDuetItemBinding((InviteDuetItem) view, btnInvite, ivAvatar, txtName, txtRelationship);
                                   }
                            }
                     }
              }
         // Reached only when one of the lookups returned null; leaves the block so the error
         // message can be built from the current id.
         break missingId;
       }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

    public InviteDuetItemBinding(@NonNull InviteDuetItem root, @NonNull TextView btnInvite, @NonNull ImageView ivAvatar, @NonNull UsernameTextView txtName, @NonNull EllipsizedTextView txtRelationship) {
        this.root = root;
        this.btnInvite = btnInvite;
        this.ivAvatar = ivAvatar;
        this.txtName = txtName;
        this.txtRelationship = txtRelationship;
    }

    @Override
    @NonNull
    public final InviteDuetItem getRoot() {
        return root;
    }
}
