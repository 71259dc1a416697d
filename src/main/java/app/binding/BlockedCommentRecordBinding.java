/*
 * Bundles the views of a blocked-comment record row, whose root is the custom
 * BlockedCommentRecordItem itself, so getRoot returns that typed item rather than a plain View.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.BlockedCommentRecordItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class BlockedCommentRecordBinding implements ViewBinding {
  public final BlockedCommentRecordItem rootView;
  public final TextView btnUnblock;
  public final RoundedImageView rivThumbnail;
  public final EllipsizedTextView txtTitle;
  public final AppCompatTextView txtViewer;

  /**
   * Stores each argument as given with no null checks, so a null argument leaves the matching
   * field null.
   */
  public BlockedCommentRecordBinding(BlockedCommentRecordItem rootView, TextView btnUnblock, RoundedImageView rivThumbnail, EllipsizedTextView txtTitle, AppCompatTextView txtViewer) {
    this.rootView = rootView;
    this.btnUnblock = btnUnblock;
    this.rivThumbnail = rivThumbnail;
    this.txtTitle = txtTitle;
    this.txtViewer = txtViewer;
  }

  @Override
  public BlockedCommentRecordItem getRoot() {
    return rootView;
  }
}
