/*
 * Holds the views of a GroupBriefItem row: a RoundedImageView thumbnail, an EllipsizedTextView
 * group name, and a role indicator split into a bgRole View and an ivRole ImageView. The
 * constructor stores all five references unchanged, and getRoot returns the row typed as
 * GroupBriefItem, so no cast is needed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.GroupBriefItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class GroupBriefItemViewBinding implements ViewBinding {
  public final GroupBriefItem rootView;
  public final View bgRole;
  public final ImageView ivRole;
  public final RoundedImageView rivThumbnail;
  public final EllipsizedTextView txtGroupName;

  public GroupBriefItemViewBinding(GroupBriefItem rootView, View bgRole, ImageView ivRole, RoundedImageView rivThumbnail, EllipsizedTextView txtGroupName) {
    this.rootView = rootView;
    this.bgRole = bgRole;
    this.ivRole = ivRole;
    this.rivThumbnail = rivThumbnail;
    this.txtGroupName = txtGroupName;
  }

  @Override
  public GroupBriefItem getRoot() {
    return rootView;
  }
}
