/*
 * Binds the views of a profile gift row to typed fields. The static bind method looks up six
 * required children under the root in a fixed order, and the constructor stores them with the
 * root. The first child that cannot be found ends the lookup with a NullPointerException naming
 * its resource ID, so bind either returns a complete binding or fails.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.ProfileGiftItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

public final class ProfileGiftItemBinding implements ViewBinding {

   @NonNull
   public final ProfileGiftItem root;
   @NonNull
   public final View btnGift;
   @NonNull
   public final ImageView icBestGift;
   @NonNull
   public final RoundedImageView ivBackground;
   @NonNull
   public final RecyclerView rcvGift;
   @NonNull
   public final TextView txtGiftCount;
   @NonNull
   public final View viewFadingEdge;

   @NonNull
   public static ProfileGiftItemBinding bind(@NonNull View view) {
       // Tracks the ID currently being looked up so the error can name it. For example, if the
       // first three children exist but rcvGift does not, id is R.id.rcvGift when the block is
       // left.
       int id;
       missingId: {
              id = R.id.btnGift;
              // btnGift and viewFadingEdge are kept as plain View without a cast, so any view type
              // under those IDs is accepted.
              View btnGift = ViewBindings.findChildViewById(view, id);
              if (btnGift != null) {
                     id = R.id.icBestGift;
                     ImageView icBestGift = (ImageView) ViewBindings.findChildViewById(view, id);
                     if (icBestGift != null) {
                            id = R.id.ivBackground;
                            RoundedImageView ivBackground = (RoundedImageView) ViewBindings.findChildViewById(view, id);
                            if (ivBackground != null) {
                                   id = R.id.rcvGift;
                                   RecyclerView rcvGift = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                   if (rcvGift != null) {
                                          id = R.id.txtGiftCount;
                                          TextView txtGiftCount = (TextView) ViewBindings.findChildViewById(view, id);
                                          if (txtGiftCount != null) {
                                                 id = R.id.viewFadingEdge;
                                                 View viewFadingEdge = ViewBindings.findChildViewById(view, id);
                                                 if (viewFadingEdge != null) {
                                                        // The root is cast to ProfileGiftItem, so a root of
                                                        // another type fails with ClassCastException rather
                                                        // than the missing-view exception.
                                                        return new ProfileGiftItemBinding((ProfileGiftItem) view, btnGift, icBestGift, ivBackground, rcvGift, txtGiftCount, viewFadingEdge);
                                                 }
                                          }
                                   }
                            }
                     }
              }
         // Reached only when a lookup returned null; skips to the message built from the last
         // assigned id.
         break missingId;
       }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

    public ProfileGiftItemBinding(@NonNull ProfileGiftItem root, @NonNull View btnGift, @NonNull ImageView icBestGift, @NonNull RoundedImageView ivBackground, @NonNull RecyclerView rcvGift, @NonNull TextView txtGiftCount, @NonNull View viewFadingEdge) {
        this.root = root;
        this.btnGift = btnGift;
        this.icBestGift = icBestGift;
        this.ivBackground = ivBackground;
        this.rcvGift = rcvGift;
        this.txtGiftCount = txtGiftCount;
        this.viewFadingEdge = viewFadingEdge;
    }

    @Override
    @NonNull
    public final ProfileGiftItem getRoot() {
        return root;
    }
}
