/*
 * Binds an existing profile cover item view. It finds the action button, cover photo, extra text
 * and title text by id, and returns them with the root cast to ProfileCoverItem. The four nested
 * lookups stop and throw at the first missing child, so a binding that is returned always has all
 * four views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.ProfileCoverItem;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import androidx.annotation.IdRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileCoverItemBinding implements ViewBinding {
   public final ProfileCoverItem root;
   /**
    * This is looked up by R.id.btnActivate.
    */
   public final TextView actionButton;
   public final AppCompatImageView coverPhoto;
   public final AppCompatTextView extraText;
   public final EllipsizedTextView titleText;

   public ProfileCoverItemBinding(ProfileCoverItem root, TextView actionButton, AppCompatImageView coverPhoto,
                                  AppCompatTextView extraText, EllipsizedTextView titleText) {
      this.root = root;
      this.actionButton = actionButton;
      this.coverPhoto = coverPhoto;
      this.extraText = extraText;
      this.titleText = titleText;
   }

   @Override
   public ProfileCoverItem getRoot() {
      return this.root;
   }

   /**
    * The lookup order is btnActivate, imvCoverPhoto, tvExtra, tvTitle. The error message uses
    * whichever id was searched last; for example, it names R.id.tvExtra when the first two exist
    * and that one does not.
    */
   public static ProfileCoverItemBinding bind(View rootView) {
      @IdRes int id = R.id.btnActivate;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton != null) {
         id = R.id.imvCoverPhoto;
         AppCompatImageView coverPhoto = ViewBindings.<AppCompatImageView>findChildViewById(rootView, id);
         if (coverPhoto != null) {
            id = R.id.tvExtra;
            AppCompatTextView extraText = ViewBindings.<AppCompatTextView>findChildViewById(rootView, id);
            if (extraText != null) {
               id = R.id.tvTitle;
               EllipsizedTextView titleText = ViewBindings.<EllipsizedTextView>findChildViewById(rootView, id);
               if (titleText != null) {
                  // The cast needs the root to be a ProfileCoverItem.
                  return new ProfileCoverItemBinding((ProfileCoverItem) rootView, actionButton, coverPhoto, extraText, titleText);
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
