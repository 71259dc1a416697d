/*
 * Inflates the profile duet item for a RecyclerView and collects its eleven child views by id, in
 * a fixed order, into final fields. Each lookup runs only if the one before it found its view, and
 * the first miss stops the chain with a NullPointerException naming that id. The root must be a
 * RelativeLayout, and inflate is the only factory.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import androidx.annotation.IdRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileDuetBinding implements ViewBinding {
   public final RelativeLayout root;
   public final AvatarImageView avatar;
   public final TextView joinButton;
   public final ImageView moreButton;
   /**
    * Held as a plain View, so a view of any type with R.id.clickbait satisfies the lookup.
    */
   public final View clickbait;
   public final ImageView thumbnail;
   public final ImageView typeIcon;
   public final LinearLayout typeLayout;
   public final TextView statusText;
   public final TextView singCount;
   public final EllipsizedTextView titleText;
   public final TextView listenCount;

   /**
    * The constructor only assigns and does no checking, so calling it directly can leave fields
    * null that inflate would have rejected.
    */
   public ProfileDuetBinding(RelativeLayout root, AvatarImageView avatar, TextView joinButton, ImageView moreButton,
                             View clickbait, ImageView thumbnail, ImageView typeIcon, LinearLayout typeLayout,
                             TextView statusText, TextView singCount, EllipsizedTextView titleText, TextView listenCount) {
      this.root = root;
      this.avatar = avatar;
      this.joinButton = joinButton;
      this.moreButton = moreButton;
      this.clickbait = clickbait;
      this.thumbnail = thumbnail;
      this.typeIcon = typeIcon;
      this.typeLayout = typeLayout;
      this.statusText = statusText;
      this.singCount = singCount;
      this.titleText = titleText;
      this.listenCount = listenCount;
   }

   public static ProfileDuetBinding inflate(LayoutInflater inflater, RecyclerView parent) {
      // The item is inflated without attaching it; parent only supplies the layout parameters for
      // the new root.
      View rootView = inflater.inflate(R.layout.item_profile_duet_a, parent, false);
      // The search order follows the constructor's parameter order: aivAvatar, btnJoin, btnMore,
      // clickbait, ivThumb, ivType, layoutType, status, tvSingCount, tvTitle, txtListenCount.
      @IdRes int id = R.id.aivAvatar;
      AvatarImageView avatar = ViewBindings.<AvatarImageView>findChildViewById(rootView, id);
      if (avatar != null) {
         id = R.id.btnJoin;
         TextView joinButton = ViewBindings.findChildViewById(rootView, id);
         if (joinButton != null) {
            id = R.id.btnMore;
            ImageView moreButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (moreButton != null) {
               id = R.id.clickbait;
               View clickbait = ViewBindings.findChildViewById(rootView, id);
               if (clickbait != null) {
                  id = R.id.ivThumb;
                  ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
                  if (thumbnail != null) {
                     id = R.id.ivType;
                     ImageView typeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                     if (typeIcon != null) {
                        id = R.id.layoutType;
                        LinearLayout typeLayout = ViewBindings.<LinearLayout>findChildViewById(rootView, id);
                        if (typeLayout != null) {
                           id = R.id.status;
                           TextView statusText = ViewBindings.findChildViewById(rootView, id);
                           if (statusText != null) {
                              id = R.id.tvSingCount;
                              TextView singCount = ViewBindings.findChildViewById(rootView, id);
                              if (singCount != null) {
                                 // R.id.tvTitle is also used by the profile cover item, but here
                                 // the lookup searches only this item's own view tree.
                                 id = R.id.tvTitle;
                                 EllipsizedTextView titleText = ViewBindings.<EllipsizedTextView>findChildViewById(rootView,
                                    id);
                                 if (titleText != null) {
                                    id = R.id.txtListenCount;
                                    TextView listenCount = ViewBindings.findChildViewById(rootView, id);
                                    if (listenCount != null) {
                                       return new ProfileDuetBinding((RelativeLayout) rootView, avatar, joinButton, moreButton, clickbait, thumbnail, typeIcon, typeLayout, statusText, singCount, titleText, listenCount);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // id is the last id searched; if every view up to status exists but tvSingCount does not,
      // the message names R.id.tvSingCount.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @Override
   public RelativeLayout getRoot() {
      return this.root;
   }
}
