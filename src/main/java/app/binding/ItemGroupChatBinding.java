/*
 * Stores the ten views of a group chat row: root, avatar, level view, name, time, content and
 * hyperlink text, like button, reply icon and a bound view. Construction only assigns the passed
 * references; no lookup or inflation happens here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.chat.GroupChatItem;
import com.garrato.karaoke.ui.widget.LevelView;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.textview.FitContentTextView;
import com.garrato.karaoke.ui.widget.textview.FitUsernameTextView;

/**
 * Binding for a group chat row of another member, rooted at a GroupChatItem; built by
 * GroupChatItemBindingFactory.
 */
public final class ItemGroupChatBinding implements ViewBinding {
  @NonNull
  public final GroupChatItem rootView;

  @NonNull
  public final AvatarImageView aivAvatar;

  @NonNull
  public final AppCompatTextView btnLike;

  @NonNull
  public final AppCompatImageView icoReply;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final FitContentTextView txtContent;

  @NonNull
  public final FitContentTextView txtHyperlink;

  @NonNull
  public final FitUsernameTextView txtName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View vieBound;

  /**
   * txtContent and txtHyperlink are both FitContentTextView, so swapping them compiles; keep this
   * parameter order at call sites.
   */
  public ItemGroupChatBinding(@NonNull GroupChatItem rootView, @NonNull AvatarImageView aivAvatar,
      @NonNull AppCompatTextView btnLike, @NonNull AppCompatImageView icoReply,
      @NonNull LevelView levelView, @NonNull FitContentTextView txtContent,
      @NonNull FitContentTextView txtHyperlink, @NonNull FitUsernameTextView txtName,
      @NonNull TextView txtTime, @NonNull View vieBound) {
    this.rootView = rootView;
    this.aivAvatar = aivAvatar;
    this.btnLike = btnLike;
    this.icoReply = icoReply;
    this.levelView = levelView;
    this.txtContent = txtContent;
    this.txtHyperlink = txtHyperlink;
    this.txtName = txtName;
    this.txtTime = txtTime;
    this.vieBound = vieBound;
  }

  /**
   * Returns the GroupChatItem root without a cast.
   */
  @Override
  @NonNull
  public GroupChatItem getRoot() {
    return rootView;
  }
}
