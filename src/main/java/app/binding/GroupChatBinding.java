/*
 * Wraps the views of a group chat screen in one object. bind searches under a given root for each
 * required child and turns the comment box, error and loading sub-layouts into their own binding
 * objects. It then hands everything to the constructor, which only stores the references. Callers
 * reach the views through the public final fields or through getRoot.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.layout.GroupChatLayout;
import com.garrato.karaoke.ui.widget.layout.GroupChatRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class GroupChatBinding implements ViewBinding {
  public final GroupChatLayout rootView;

  /**
   * Holds a nested binding built from the comment box view, not the view itself; lytError and
   * lytLoading work the same way.
   */
  public final CommentBoxBinding boxComment;

  public final AppCompatImageView btnScrollDown;

  public final AppCompatTextView btnScrollLatest;

  public final GroupChatRecyclerView lstChat;

  public final ErrorLayoutBinding lytError;

  public final LottieBinding lytLoading;

  public GroupChatBinding(GroupChatLayout rootView,
      CommentBoxBinding boxComment, AppCompatImageView btnScrollDown,
      AppCompatTextView btnScrollLatest, GroupChatRecyclerView lstChat,
      ErrorLayoutBinding lytError, LottieBinding lytLoading) {
    this.rootView = rootView;
    this.boxComment = boxComment;
    this.btnScrollDown = btnScrollDown;
    this.btnScrollLatest = btnScrollLatest;
    this.lstChat = lstChat;
    this.lytError = lytError;
    this.lytLoading = lytLoading;
  }

  @Override
  public final GroupChatLayout getRoot() {
    return rootView;
  }

  /**
   * Each step writes its ID into id before searching, so when a search returns null the break
   * leaves id naming exactly that view. The code after the labeled block turns that ID into a
   * resource name for the exception. Searches run in field order and stop at the first miss.
   */
  public static GroupChatBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.boxComment;
      View boxComment = ViewBindings.findChildViewById(rootView, id);
      if (boxComment == null) {
        break missingId;
      }
      // The nested bind runs right after its container is found and before btnScrollDown is
      // searched for, so it has already run if a later lookup fails.
      CommentBoxBinding binding_boxComment = CommentBoxBinding.bind(boxComment);

      id = R.id.btnScrollDown;
      AppCompatImageView btnScrollDown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnScrollDown == null) {
        break missingId;
      }

      id = R.id.btnScrollLatest;
      AppCompatTextView btnScrollLatest = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnScrollLatest == null) {
        break missingId;
      }

      id = R.id.lstChat;
      GroupChatRecyclerView lstChat = (GroupChatRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lstChat == null) {
        break missingId;
      }

      id = R.id.lytError;
      View lytError = ViewBindings.findChildViewById(rootView, id);
      if (lytError == null) {
        break missingId;
      }
      ErrorLayoutBinding binding_lytError = ErrorLayoutBinding.bind(lytError);

      id = R.id.lytLoading;
      View lytLoading = ViewBindings.findChildViewById(rootView, id);
      if (lytLoading == null) {
        break missingId;
      }
      LottieBinding binding_lytLoading = LottieBinding.bind(lytLoading);

      // The root is cast only here, after every child was found, so a root of another type gives a
      // ClassCastException rather than the missing-view exception.
      return new GroupChatBinding((GroupChatLayout) rootView, binding_boxComment, btnScrollDown,
          btnScrollLatest, lstChat, binding_lytError, binding_lytLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
