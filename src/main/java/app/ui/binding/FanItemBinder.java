/*
 * Zero-argument lambda that, on each call, collects eight required child views from the captured
 * FanItem and returns them with the item in a FanItemBinding. Lookups proceed in a fixed order:
 * avatar, gift image, rank image, star image, then the gift, name, rank and star texts. The first
 * one not found makes the method throw a NullPointerException naming that view's resource, and
 * nothing found so far is kept.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.FanItemBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.FanItem;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FanItemBinder extends Lambda implements Function0 {
   public final FanItem item;

   public FanItemBinder(FanItem item) {
      super(0);
      this.item = item;
   }

   @Override
   public final Object invoke() {
      FanItem root = this.item;
      // id tracks the lookup currently in progress, so when a lookup returns null the error path
      // reports exactly that view. For example, a missing txtRank leaves id equal to txtRank's ID,
      // because the six views before it succeeded.
      int id = R.id.aivAvatar;
      // The cast trusts the layout: a view found under this ID but of another type raises
      // ClassCastException here, not the missing-view error below.
      AvatarImageView aivAvatar = (AvatarImageView)ViewBindings.findChildViewById(root, R.id.aivAvatar);
      if (aivAvatar != null) {
         id = R.id.imgGift;
         RoundedImageView imgGift = (RoundedImageView)ViewBindings.findChildViewById(root, R.id.imgGift);
         if (imgGift != null) {
            id = R.id.imgRank;
            ImageView imgRank = (ImageView)ViewBindings.findChildViewById(root, R.id.imgRank);
            if (imgRank != null) {
               id = R.id.imgStar;
               ImageView imgStar = (ImageView)ViewBindings.findChildViewById(root, R.id.imgStar);
               if (imgStar != null) {
                  id = R.id.txtGift;
                  TextView txtGift = (TextView)ViewBindings.findChildViewById(root, R.id.txtGift);
                  if (txtGift != null) {
                     id = R.id.txtName;
                     EllipsizedTextView txtName = (EllipsizedTextView)ViewBindings.findChildViewById(root, R.id.txtName);
                     if (txtName != null) {
                        id = R.id.txtRank;
                        TextView txtRank = (TextView)ViewBindings.findChildViewById(root, R.id.txtRank);
                        if (txtRank != null) {
                           id = R.id.txtStar;
                           TextView txtStar = (TextView)ViewBindings.findChildViewById(root, R.id.txtStar);
                           if (txtStar != null) {
                              return new FanItemBinding(root, aivAvatar, imgGift, imgRank, imgStar, txtGift, txtName, txtRank, txtStar);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when the nested checks fall through. getResourceName converts the tracked
      // integer ID into its resource name for the exception message.
      String resourceName = root.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }
}
