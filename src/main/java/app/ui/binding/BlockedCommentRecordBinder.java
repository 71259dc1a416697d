/*
 * Zero-argument lambda that, when invoked, looks up four required child views under the captured
 * BlockedCommentRecordItem and wraps them, together with the item, in a
 * BlockedCommentRecordBinding. The lookups run in a fixed order, and the first view not found
 * stops the search with a NullPointerException naming that view's resource. This class keeps no
 * result, so every call repeats all the lookups.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.BlockedCommentRecordBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.BlockedCommentRecordItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlockedCommentRecordBinder extends Lambda implements Function0 {
   public final BlockedCommentRecordItem item;

   public BlockedCommentRecordBinder(BlockedCommentRecordItem item) {
      super(0);
      this.item = item;
   }

   @Override
   public final Object invoke() {
      BlockedCommentRecordItem root = this.item;
      // id always holds the ID of the lookup about to run, so a null result leaves the failing
      // view's ID in place for the error path. For example, if txtTitle is absent, id was set to
      // txtTitle's ID just before and the message names it.
      int id = R.id.btnUnblock;
      TextView btnUnblock = (TextView)ViewBindings.findChildViewById(root, R.id.btnUnblock);
      if (btnUnblock != null) {
         id = R.id.rivThumbnail;
         RoundedImageView rivThumbnail = (RoundedImageView)ViewBindings.findChildViewById(root, R.id.rivThumbnail);
         if (rivThumbnail != null) {
            id = R.id.txtTitle;
            EllipsizedTextView txtTitle = (EllipsizedTextView)ViewBindings.findChildViewById(root, R.id.txtTitle);
            if (txtTitle != null) {
               id = R.id.txtViewer;
               AppCompatTextView txtViewer = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.txtViewer);
               if (txtViewer != null) {
                  return new BlockedCommentRecordBinding(root, btnUnblock, rivThumbnail, txtTitle, txtViewer);
               }
            }
         }
      }

      // Reached only after some lookup returned null. getResourceName turns the integer ID into a
      // readable resource name for the message.
      String resourceName = root.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }
}
