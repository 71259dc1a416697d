/*
 * One binding type serves two layouts that share a LinearLayout root and an ImageView. The
 * constructor chosen sets layoutKind and fixes what secondView and thirdView hold, and getRoot
 * returns the same root either way.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class ThumbnailListBinding implements ViewBinding {
   // Set by the constructor used: 1 for the thumbnail/title layout, 0 for the list layout.
   public final int layoutKind;
   public final LinearLayout root;
   public final ImageView thumbnail;
   /**
    * Holds a RoundedImageView under layoutKind 1 and a LinearLayout under layoutKind 0.
    */
   public final View secondView;
   /**
    * Holds an EllipsizedTextView under layoutKind 1 and a RecyclerView under layoutKind 0.
    */
   public final View thirdView;

   public final LinearLayout linearRoot() {
      switch (layoutKind) {
         case 0:
            return root;
         default:
            return root;
      }
   }

   @Override
   public View getRoot() {
      switch (layoutKind) {
         case 0:
            return linearRoot();
         default:
            return linearRoot();
      }
   }

   public ThumbnailListBinding(LinearLayout root, ImageView thumbnail, RoundedImageView secondView,
                               EllipsizedTextView thirdView) {
      layoutKind = 1;
      this.root = root;
      this.thumbnail = thumbnail;
      this.secondView = secondView;
      this.thirdView = thirdView;
   }

   /**
    * Here the second argument goes to secondView and the third to thumbnail, the reverse of the
    * other constructor's order.
    */
   public ThumbnailListBinding(LinearLayout root, LinearLayout secondView, ImageView thumbnail, RecyclerView thirdView) {
      layoutKind = 0;
      this.root = root;
      this.secondView = secondView;
      this.thumbnail = thumbnail;
      this.thirdView = thirdView;
   }
}
