/*
 * Stores the views of a group chat row. Compared with ItemGroupChatBinding, it has no avatar, name
 * or level view and adds icoError and txtStatus; the like, reply, content, hyperlink, time and
 * bound views match by name. The constructor only assigns fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.chat.MyGroupChatItem;
import com.garrato.karaoke.ui.widget.textview.FitContentTextView;

/**
 * Binding for a group chat row of the current user, rooted at a MyGroupChatItem; built by
 * MyGroupChatItemBindingFactory.
 */
public final class ItemGroupChatBinding2 implements ViewBinding {
  @NonNull
  public final MyGroupChatItem rootView;

  @NonNull
  public final AppCompatTextView btnLike;

  @NonNull
  public final ImageView icoError;

  @NonNull
  public final ImageView icoReply;

  @NonNull
  public final FitContentTextView txtContent;

  @NonNull
  public final FitContentTextView txtHyperlink;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View vieBound;

  /**
   * Three same-typed pairs (icoError/icoReply, txtContent/txtHyperlink, txtStatus/txtTime) mean a
   * swapped argument order compiles but binds the wrong view.
   */
  public ItemGroupChatBinding2(@NonNull MyGroupChatItem rootView, @NonNull AppCompatTextView btnLike,
      @NonNull ImageView icoError, @NonNull ImageView icoReply,
      @NonNull FitContentTextView txtContent, @NonNull FitContentTextView txtHyperlink,
      @NonNull TextView txtStatus, @NonNull TextView txtTime, @NonNull View vieBound) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.icoError = icoError;
    this.icoReply = icoReply;
    this.txtContent = txtContent;
    this.txtHyperlink = txtHyperlink;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
    this.vieBound = vieBound;
  }

  @Override
  @NonNull
  public MyGroupChatItem getRoot() {
    return rootView;
  }
}
