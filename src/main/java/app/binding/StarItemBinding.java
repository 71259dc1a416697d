/*
 * Binds a StarItem row to nine children: an avatar, a follow button, a status icon, a LevelView,
 * name, new and rank labels, a highlight view and a FireScoreView. bind resolves them by id in
 * declaration order and either returns a full binding or throws a NullPointerException naming the
 * first id not found; it never builds a partial binding. The constructor skips those checks and
 * stores whatever it is given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.StarItem;
import com.garrato.karaoke.ui.widget.FireScoreView;
import com.garrato.karaoke.ui.widget.LevelView;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class StarItemBinding implements ViewBinding {
  public final StarItem rootView;
  public final AvatarImageView aivAvatar;
  public final ZoomableImageView btnFollow;
  public final ImageView icoStatus;
  public final LevelView levelView;
  public final UsernameTextView txtName;
  public final TextView txtNew;
  public final TextView txtRank;
  /**
   * vieHighlight is a plain View, so bind accepts any view class under that id.
   */
  public final View vieHighlight;
  public final FireScoreView vieScore;

  public StarItemBinding(StarItem rootView, AvatarImageView aivAvatar, ZoomableImageView btnFollow, ImageView icoStatus, LevelView levelView, UsernameTextView txtName, TextView txtNew, TextView txtRank, View vieHighlight, FireScoreView vieScore) {
    this.rootView = rootView;
    this.aivAvatar = aivAvatar;
    this.btnFollow = btnFollow;
    this.icoStatus = icoStatus;
    this.levelView = levelView;
    this.txtName = txtName;
    this.txtNew = txtNew;
    this.txtRank = txtRank;
    this.vieHighlight = vieHighlight;
    this.vieScore = vieScore;
  }

  public static StarItemBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so the throw below always reports the id that failed.
    // If the first four are found and txtName is absent, id holds R.id.txtName, the last four are
    // never searched, and the message names txtName.
    missingId: {
      id = R.id.aivAvatar;
      // findChildViewById is generic and its result is cast to the declared type on assignment, so
      // a view of the wrong class under this id throws ClassCastException rather than returning
      // null.
      AvatarImageView aivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (aivAvatar == null) {
        break missingId;
      }
      id = R.id.btnFollow;
      ZoomableImageView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }
      id = R.id.icoStatus;
      ImageView icoStatus = ViewBindings.findChildViewById(rootView, id);
      if (icoStatus == null) {
        break missingId;
      }
      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }
      id = R.id.txtName;
      UsernameTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }
      id = R.id.txtNew;
      TextView txtNew = ViewBindings.findChildViewById(rootView, id);
      if (txtNew == null) {
        break missingId;
      }
      id = R.id.txtRank;
      TextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }
      id = R.id.vieHighlight;
      View vieHighlight = ViewBindings.findChildViewById(rootView, id);
      if (vieHighlight == null) {
        break missingId;
      }
      id = R.id.vieScore;
      FireScoreView vieScore = ViewBindings.findChildViewById(rootView, id);
      if (vieScore == null) {
        break missingId;
      }
      // rootView must itself be a StarItem; the cast fails with ClassCastException otherwise, even
      // after all nine children are found.
      return new StarItemBinding((StarItem) rootView, aivAvatar, btnFollow, icoStatus, levelView, txtName, txtNew, txtRank, vieHighlight, vieScore);
    }
    // Reached only through a break; the resource name comes from the root's Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public StarItem getRoot() {
    return rootView;
  }
}
