/*
 * Zero-argument lambda that gathers six required child views of the captured WaitingDuetItem and
 * returns them with the item as a WaitingDuetBinding. The lookups run in order: join button,
 * thumbnail, type icon, rank tag, singer name, then song title. The first view not found causes a
 * NullPointerException naming that view's resource. No binding is stored, so each invocation
 * searches again.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.WaitingDuetBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.WaitingDuetItem;
import com.garrato.karaoke.ui.widget.imageview.FlexibleRoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.TagTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WaitingDuetBinder extends Lambda implements Function0 {
   public final WaitingDuetItem item;

   public WaitingDuetBinder(WaitingDuetItem item) {
      super(0);
      this.item = item;
   }

   @Override
   public final Object invoke() {
      WaitingDuetItem root = this.item;
      // id is reassigned before each lookup so it always names the view being sought. For example,
      // if btnJoin, ivThumb and ivType are found but tagRank is missing, id equals tagRank's ID
      // when the failure path runs.
      int id = R.id.btnJoin;
      TextView btnJoin = (TextView)ViewBindings.findChildViewById(root, R.id.btnJoin);
      if (btnJoin != null) {
         id = R.id.ivThumb;
         // Each cast relies on the layout's view types; a view with this ID of another class
         // throws ClassCastException here rather than reaching the missing-view message.
         FlexibleRoundedImageView ivThumb = (FlexibleRoundedImageView)ViewBindings.findChildViewById(root, R.id.ivThumb);
         if (ivThumb != null) {
            id = R.id.ivType;
            ImageView ivType = (ImageView)ViewBindings.findChildViewById(root, R.id.ivType);
            if (ivType != null) {
               id = R.id.tagRank;
               TagTextView tagRank = (TagTextView)ViewBindings.findChildViewById(root, R.id.tagRank);
               if (tagRank != null) {
                  id = R.id.tvSinger;
                  UsernameTextView tvSinger = (UsernameTextView)ViewBindings.findChildViewById(root, R.id.tvSinger);
                  if (tvSinger != null) {
                     id = R.id.tvTitleSong;
                     EllipsizedTextView tvTitleSong = (EllipsizedTextView)ViewBindings.findChildViewById(root, R.id.tvTitleSong);
                     if (tvTitleSong != null) {
                        return new WaitingDuetBinding(root, btnJoin, ivThumb, ivType, tagRank, tvSinger, tvTitleSong);
                     }
                  }
               }
            }
         }
      }

      // Only reached when one of the nested checks fails. getResourceName turns the integer in id
      // into a readable resource name, and the result is always a NullPointerException.
      String resourceName = root.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }
}
