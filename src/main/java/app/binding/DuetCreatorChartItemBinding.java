/*
 * Holds the views of a chart row whose root is a DuetCreatorChartItem, laid out as three numbered
 * entries that each have an avatar, a name, a level and a background. It also holds a title, a
 * today label, a more text, and a rank text with a background and an avatar image for the viewer's
 * own rank. The constructor only copies its nineteen arguments into final fields, with no null
 * checks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.DuetCreatorChartItem;
import com.garrato.karaoke.ui.widget.LevelView;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;
import com.garrato.karaoke.ui.widget.textview.FitUsernameTextView;

public final class DuetCreatorChartItemBinding implements ViewBinding {
  public final DuetCreatorChartItem rootView;
  /**
   * Fields ending in 1, 2 and 3 form parallel sets: aivAvatar1, txtName1, level1 and
   * vieBackground1 share a digit, so code filling one entry by number should take the four fields
   * with that digit.
   */
  public final AvatarImageView aivAvatar1;
  public final AvatarImageView aivAvatar2;
  public final AvatarImageView aivAvatar3;
  public final View bgMyRank;
  public final ImageView ivMyAvatar;
  public final LevelView level1;
  public final LevelView level2;
  public final LevelView level3;
  public final BlinkTextView txtMore;
  public final TextView txtMyRank;
  public final FitUsernameTextView txtName1;
  public final FitUsernameTextView txtName2;
  public final FitUsernameTextView txtName3;
  public final TextView txtTitle;
  public final TextView txtToday;
  public final View vieBackground1;
  public final View vieBackground2;
  public final View vieBackground3;

  public DuetCreatorChartItemBinding(DuetCreatorChartItem rootView, AvatarImageView aivAvatar1, AvatarImageView aivAvatar2, AvatarImageView aivAvatar3, View bgMyRank, ImageView ivMyAvatar, LevelView level1, LevelView level2, LevelView level3, BlinkTextView txtMore, TextView txtMyRank, FitUsernameTextView txtName1, FitUsernameTextView txtName2, FitUsernameTextView txtName3, TextView txtTitle, TextView txtToday, View vieBackground1, View vieBackground2, View vieBackground3) {
    this.rootView = rootView;
    this.aivAvatar1 = aivAvatar1;
    this.aivAvatar2 = aivAvatar2;
    this.aivAvatar3 = aivAvatar3;
    this.bgMyRank = bgMyRank;
    this.ivMyAvatar = ivMyAvatar;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.txtMore = txtMore;
    this.txtMyRank = txtMyRank;
    this.txtName1 = txtName1;
    this.txtName2 = txtName2;
    this.txtName3 = txtName3;
    this.txtTitle = txtTitle;
    this.txtToday = txtToday;
    this.vieBackground1 = vieBackground1;
    this.vieBackground2 = vieBackground2;
    this.vieBackground3 = vieBackground3;
  }

  /**
   * Returns the custom row type itself, so callers need no cast to reach its methods.
   */
  @Override
  public DuetCreatorChartItem getRoot() {
    return rootView;
  }
}
