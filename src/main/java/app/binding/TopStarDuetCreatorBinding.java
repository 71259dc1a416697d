/*
 * Holds the views of a TopStarDuetCreatorItem arranged as three numbered slots, each made of an
 * avatar, a follow button, a status icon, a LevelView, a name, a txtNew label and a background
 * view. Fields ending in 1, 2 and 3 belong to the first, second and third slot, so code filling
 * slot n must use only the fields with suffix n. There is no inflate or bind; the constructor
 * takes all twenty-one views directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.TopStarDuetCreatorItem;
import com.garrato.karaoke.ui.widget.LevelView;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.textview.FitUsernameTextView;

public final class TopStarDuetCreatorBinding implements ViewBinding {
  public final TopStarDuetCreatorItem rootView;
  public final AvatarImageView aivAvatar1;
  public final AvatarImageView aivAvatar2;
  public final AvatarImageView aivAvatar3;
  public final ZoomableImageView btnFollow1;
  public final ZoomableImageView btnFollow2;
  public final ZoomableImageView btnFollow3;
  public final ImageView icoStatus1;
  public final ImageView icoStatus2;
  public final ImageView icoStatus3;
  public final LevelView level1;
  public final LevelView level2;
  public final LevelView level3;
  public final FitUsernameTextView txtName1;
  public final FitUsernameTextView txtName2;
  public final FitUsernameTextView txtName3;
  public final TextView txtNew1;
  public final TextView txtNew2;
  public final TextView txtNew3;
  public final View vieBackground1;
  public final View vieBackground2;
  public final View vieBackground3;

  /**
   * Arguments are grouped by kind, not by slot: all three avatars come first, then all three
   * follow buttons, and so on, so swapping two adjacent arguments of the same type still compiles
   * but mixes up the slots.
   */
  public TopStarDuetCreatorBinding(TopStarDuetCreatorItem rootView, AvatarImageView aivAvatar1, AvatarImageView aivAvatar2, AvatarImageView aivAvatar3, ZoomableImageView btnFollow1, ZoomableImageView btnFollow2, ZoomableImageView btnFollow3, ImageView icoStatus1, ImageView icoStatus2, ImageView icoStatus3, LevelView level1, LevelView level2, LevelView level3, FitUsernameTextView txtName1, FitUsernameTextView txtName2, FitUsernameTextView txtName3, TextView txtNew1, TextView txtNew2, TextView txtNew3, View vieBackground1, View vieBackground2, View vieBackground3) {
    this.rootView = rootView;
    this.aivAvatar1 = aivAvatar1;
    this.aivAvatar2 = aivAvatar2;
    this.aivAvatar3 = aivAvatar3;
    this.btnFollow1 = btnFollow1;
    this.btnFollow2 = btnFollow2;
    this.btnFollow3 = btnFollow3;
    this.icoStatus1 = icoStatus1;
    this.icoStatus2 = icoStatus2;
    this.icoStatus3 = icoStatus3;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.txtName1 = txtName1;
    this.txtName2 = txtName2;
    this.txtName3 = txtName3;
    this.txtNew1 = txtNew1;
    this.txtNew2 = txtNew2;
    this.txtNew3 = txtNew3;
    this.vieBackground1 = vieBackground1;
    this.vieBackground2 = vieBackground2;
    this.vieBackground3 = vieBackground3;
  }

  /**
   * Returns the item typed as TopStarDuetCreatorItem.
   */
  @Override
  public TopStarDuetCreatorItem getRoot() {
    return rootView;
  }
}
