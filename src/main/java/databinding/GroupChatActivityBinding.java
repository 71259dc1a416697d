/*
 * Holds a group chat screen's avatar, FAQ button, chat sub-binding and group name label under a
 * FrameLayout root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.binding.GroupChatBinding;
import com.garrato.karaoke.ui.widget.imageview.GroupAvatarImageView;
import com.garrato.karaoke.ui.widget.textview.FitContentTextView;

public final class GroupChatActivityBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout root;
  public final GroupAvatarImageView aivGroupAvatar;
  public final ImageView btnFAQ;
  public final GroupChatBinding lytChat;
  public final FitContentTextView txtGroupName;

  /**
   * Five arguments fill six fields. root is set from rootView, so both names refer to one
   * FrameLayout, which getRoot also returns.
   */
  public GroupChatActivityBinding(FrameLayout rootView, GroupAvatarImageView aivGroupAvatar, ImageView btnFAQ, GroupChatBinding lytChat, FitContentTextView txtGroupName) {
    this.rootView = rootView;
    this.root = rootView;
    this.aivGroupAvatar = aivGroupAvatar;
    this.btnFAQ = btnFAQ;
    this.lytChat = lytChat;
    this.txtGroupName = txtGroupName;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
