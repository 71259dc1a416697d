/*
 * Scroll listener for the group chat list that manages two floating controls, btnScrollLatest and
 * btnScrollDown, from the list position reported by the activity's layout manager.
 * onScrollStateChanged re-enables btnScrollDown once the list is no longer settling, and
 * onScrolled hides or shows the buttons depending on whether item 0 is the first visible item.
 * Both read the activity's chat binding and its lateinit layoutManager, which must be set before
 * the list scrolls.
 */
package app.ui.callbacks;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.ui.activity.GroupChatActivity;
import app.ui.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GroupChatScrollListener extends RecyclerView.OnScrollListener {
    public final GroupChatActivity activity;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // 2 is RecyclerView.SCROLL_STATE_SETTLING; idle (0) and dragging (1) both enable the
        // button again.
        if (i != 2) {
            GroupChatActivity groupChatActivity = this.activity;
            AppCompatImageView appCompatImageView = groupChatActivity.getChatBinding().btnScrollDown;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "chatBinding.btnScrollDown");
            ViewUtils.enable(appCompatImageView);
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // RecyclerView also reports a zero delta after layout; that case is ignored, so only real
        // movement updates the buttons.
        if (i != 0 || i2 != 0) {
            GroupChatActivity groupChatActivity = this.activity;
            AppCompatTextView appCompatTextView = groupChatActivity.getChatBinding().btnScrollLatest;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "chatBinding.btnScrollLatest");
            // While btnScrollLatest is visible it takes priority: it is hidden once item 0 is
            // first visible, and btnScrollDown is left untouched.
            if (ViewUtils.isVisible(appCompatTextView)) {
                LinearLayoutManager linearLayoutManager = this.activity.layoutManager;
                if (linearLayoutManager != null) {
                    if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                        // Cancelling the running animation first stops it from acting on the
                        // button after it has been hidden.
                        this.activity.getChatBinding().btnScrollLatest.animate().cancel();
                        AppCompatTextView appCompatTextView2 = this.activity.getChatBinding().btnScrollLatest;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "chatBinding.btnScrollLatest");
                        ViewUtils.hide(appCompatTextView2);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                throw null;
            }
            LinearLayoutManager linearLayoutManager2 = this.activity.layoutManager;
            if (linearLayoutManager2 != null) {
                // At item 0 the scroll-down button is hidden; elsewhere it is shown only if
                // enabled, so while disabled it is not shown again here.
                if (linearLayoutManager2.findFirstVisibleItemPosition() == 0) {
                    AppCompatImageView scrollDown = this.activity.getChatBinding().btnScrollDown;
                    Intrinsics.checkNotNullExpressionValue(scrollDown, "chatBinding.btnScrollDown");
                    ViewUtils.hide(scrollDown);
                } else if (this.activity.getChatBinding().btnScrollDown.isEnabled()) {
                    AppCompatImageView scrollDown = this.activity.getChatBinding().btnScrollDown;
                    Intrinsics.checkNotNullExpressionValue(scrollDown, "chatBinding.btnScrollDown");
                    ViewUtils.show(scrollDown);
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
    }

    public GroupChatScrollListener(GroupChatActivity groupChatActivity) {
        this.activity = groupChatActivity;
    }
}
