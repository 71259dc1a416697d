/*
 * Input callback for the group chat comment box. On send it builds a local chat item for the
 * message, stamped with the current time and the current user's id. It puts the item at the top of
 * the chat adapter, hands it to the presenter, hides the error view and scrolls to the newest
 * message. Opening the sticker panel stops any running list scroll.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.GroupChatActivity;
import com.garrato.karaoke.ui.widget.layout.CommentBox;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

import java.util.ArrayList;
import java.util.List;

import app.error.AppUtils;
import app.model.ChatUser;
import app.model2.UserBase;
import app.model2.UserProfile2;
import app.ui.adapter.GroupChatAdapter;
import app.ui.view.ViewUtils;
import app.presenter.OrderView;
import kotlin.jvm.internal.Intrinsics;

public final class GroupChatCommentCallbacks implements CommentBox.InputCallback {
    public final GroupChatActivity activity;

    public GroupChatCommentCallbacks(GroupChatActivity groupChatActivity) {
        this.activity = groupChatActivity;
    }

    @Override
    public final void onSend(UserProfile2 userProfile2, String message, Integer replyId) {
        OrderView presenter = this.activity.getPresenter();
        // The millisecond timestamp serves as the item's temporary id, so two sends in the same
        // millisecond get the same id.
        String id = String.valueOf(System.currentTimeMillis());
        UserBase currentUser = this.activity.getPresenter().getDetails();
        // userId is null when getDetails returns null.
        String userId = currentUser != null ? currentUser.getUserId() : null;
        // A tagged profile becomes a one-element list; with no tag the list is null.
        List taggedUsers = userProfile2 != null ? AppUtils.singletonListOf(userProfile2) : null;
        long createdTime = System.currentTimeMillis();
        ChatUser chatItem = new ChatUser(id, userId, null, 0, 0, false, null, null, false, taggedUsers, message, null, false, 0, createdTime, 1, null, null, 440828);
        GroupChatAdapter groupChatAdapter = this.activity.chatAdapter;
        // chatAdapter must be set before a send, otherwise the uninitialized-property exception is
        // thrown.
        if (groupChatAdapter != null) {
            // Counting before and after prepending gives the number of rows inserted at position
            // 0. For example, 12 rows before and 13 after notifies one inserted row.
            int oldChatItemCount = groupChatAdapter.getItemCount();
            groupChatAdapter.prependMessages((ArrayList) AppUtils.arrayListOf(new ChatUser[]{chatItem}));
            groupChatAdapter.notifyItemRangeInserted(0, groupChatAdapter.getItemCount() - oldChatItemCount);
            presenter.bindItem(chatItem);
            ErrorLayout errorLayout = this.activity.getErrorBinding().lytError;
            Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
            ViewUtils.hide(errorLayout);
            this.activity.getChatBinding().lstChat.stopScroll();
            this.activity.scrollToLatestDelayed();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
        throw null;
    }

    @Override
    public final void onStickerToggled(boolean isOpening) {
        if (isOpening) {
            GroupChatActivity groupChatActivity = this.activity;
            groupChatActivity.getChatBinding().lstChat.stopScroll();
        }
    }
}
