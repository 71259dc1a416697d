/*
 * Holds a RecordClusterItem root and its children: an AvatarImageView, a RoundedImageView
 * thumbnail, a UsernameTextView name, EllipsizedTextView title and distance labels, and a
 * highlight TextView. Only the constructor exists, so the caller supplies each child; no bind
 * lookup checks that they exist.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.RecordClusterItem;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class RecordClusterItemViewBinding implements ViewBinding {
  /**
   * Typed as RecordClusterItem, so getRoot returns that class directly and callers need no cast.
   */
  public final RecordClusterItem rootView;
  public final AvatarImageView aivAvatar;
  public final RoundedImageView rivThumbnail;
  public final EllipsizedTextView txtDistance;
  public final TextView txtHighlight;
  public final UsernameTextView txtName;
  public final EllipsizedTextView txtTitle;

  public RecordClusterItemViewBinding(RecordClusterItem rootView, AvatarImageView aivAvatar, RoundedImageView rivThumbnail, EllipsizedTextView txtDistance, TextView txtHighlight, UsernameTextView txtName, EllipsizedTextView txtTitle) {
    this.rootView = rootView;
    this.aivAvatar = aivAvatar;
    this.rivThumbnail = rivThumbnail;
    this.txtDistance = txtDistance;
    this.txtHighlight = txtHighlight;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  @Override
  public RecordClusterItem getRoot() {
    return rootView;
  }
}
