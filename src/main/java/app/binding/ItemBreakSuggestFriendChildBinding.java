/*
 * Groups the views of one suggested-friend child row rooted at a SubSuggestFriendBreakItem:
 * avatar, follow button, name, follow and view count texts, a separator and a line view. It is
 * built only by passing every view to the constructor, which stores them without checks.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.SubSuggestFriendBreakItem;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class ItemBreakSuggestFriendChildBinding implements ViewBinding {
  public final SubSuggestFriendBreakItem rootView;
  public final AvatarImageView aivAvatar;
  public final BlinkTextView btnFollow;
  public final TextView txtFollowCount;
  public final UsernameTextView txtName;
  public final TextView txtSeparator;
  public final TextView txtSuggestInfo;
  public final TextView txtViewCount;
  public final View vieLine;

  /**
   * Four parameters are plain TextView (txtFollowCount, txtSeparator, txtSuggestInfo,
   * txtViewCount), so swapping any two still compiles; match this order at call sites.
   */
  public ItemBreakSuggestFriendChildBinding(SubSuggestFriendBreakItem rootView, AvatarImageView aivAvatar, BlinkTextView btnFollow, TextView txtFollowCount, UsernameTextView txtName, TextView txtSeparator, TextView txtSuggestInfo, TextView txtViewCount, View vieLine) {
    this.rootView = rootView;
    this.aivAvatar = aivAvatar;
    this.btnFollow = btnFollow;
    this.txtFollowCount = txtFollowCount;
    this.txtName = txtName;
    this.txtSeparator = txtSeparator;
    this.txtSuggestInfo = txtSuggestInfo;
    this.txtViewCount = txtViewCount;
    this.vieLine = vieLine;
  }

  /**
   * Returns the root as SubSuggestFriendBreakItem, so no cast is needed.
   */
  @Override
  public SubSuggestFriendBreakItem getRoot() {
    return rootView;
  }
}
