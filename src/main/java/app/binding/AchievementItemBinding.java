/*
 * Binds an already inflated achievement item view by finding its two required image children by
 * id, and fails fast if either is missing. bind is the only factory: the constructor just stores
 * the views it is given, and getRoot returns the item itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.AchievementItem;

import androidx.annotation.IdRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AchievementItemBinding implements ViewBinding {
   public final AchievementItem rootView;
   public final ImageView icHidden;
   public final ImageView image;

   public AchievementItemBinding(AchievementItem rootView, ImageView icHidden, ImageView image) {
      this.rootView = rootView;
      this.icHidden = icHidden;
      this.image = image;
   }

   @Override
   public AchievementItem getRoot() {return rootView;}

   /**
    * id is overwritten before each lookup, so when a lookup returns null the exception names
    * exactly that child; for example, if icHidden is found but image is not, id already holds
    * R.id.image.
    */
   public static AchievementItemBinding bind(View rootView) {
      @IdRes int id = R.id.icHidden;
      ImageView icHidden = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icHidden != null) {
         id = R.id.image;
         ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
         if (image != null) {
            return new AchievementItemBinding((AchievementItem) rootView, icHidden, image);
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
