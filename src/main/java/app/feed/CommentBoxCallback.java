/*
 * Handles the comment box's input events for a CommentFragment. When the sticker panel is toggled
 * on, it stops list scrolling. On send, it builds a local CommentParcel from the presenter's
 * current user settings, puts it at the top of the fragment's adapter and passes it to the
 * presenter through bindComment. When there are no settings, it launches login with request code
 * 123 and stores a RetryPostCommentAction as the fragment's pendingLoginAction. The fragment's
 * onActivityResult runs that action after a successful login, so the same send is tried again.
 */
package app.feed;

import com.garrato.karaoke.ui.activity.LoginActivity;
import com.garrato.karaoke.ui.widget.layout.CommentBox;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

import java.util.List;

import app.model.CommentParcel;
import app.model.PairList;
import app.model2.UserBase;
import app.model2.UserProfile2;
import app.presenter.CommentView;
import app.ui.adapter.CommentAdapter;
import app.ui.view.ViewUtils;

public final class CommentBoxCallback implements CommentBox.InputCallback {
    public final CommentFragment fragment;

    public CommentBoxCallback(CommentFragment commentFragment) {
        this.fragment = commentFragment;
    }

    @Override
    public final void onStickerToggled(boolean toggled) {
        // Only the toggled-on case does anything; stopping the scroll ends any fling while the
        // panel opens.
        if (toggled) {
            this.fragment.binding.lstComment.stopScroll();
        }
    }

    @Override
    public final void onSend(UserProfile2 userProfile2, String str, Integer num) {
        UserBase settings = this.fragment.getPresenter().getSettings();
        // This stays null when there are no user settings, and that is what sends control to the
        // login branch at the end.
        kotlin.Unit result = null;
        if (settings != null) {
            CommentFragment commentFragment2 = this.fragment;
            CommentView presenter = commentFragment2.getPresenter();
            // The id is the current time in milliseconds as text. onCommentReplaced matches rows
            // on commentId and can later swap in a replacement's id and created time.
            String commentId = String.valueOf(System.currentTimeMillis());
            long currentTimeMillis = System.currentTimeMillis();
            // A sticker pair is built only when a sticker number came in, and tagged users only
            // when a profile came in; otherwise the parcel gets null for each.
            PairList sticker = num != null ? PairList.Companion.create(num.intValue(), null, true) : null;
            List taggedUsers = userProfile2 != null ? kotlin.collections.CollectionsKt.listOf(userProfile2) : null;
            CommentParcel commentParcel = new CommentParcel(commentId, settings.getUserId(), settings.getDisplayName(), settings.getRank(), 0, false, settings.isOfficial(), settings.getAvatar(), settings.getFrameId(), settings.isDefaultAvatar(), null, taggedUsers, sticker, str, null, false, 0, 0, currentTimeMillis, null, null, null, 1, settings.getLevels(), null, 20694064);
            CommentAdapter commentAdapter = commentFragment2.commentAdapter;
            CommentAdapter.CommentAdapterHost commentAdapterHost = commentAdapter.host;
            // The insertion point is 0, or 1 when the adapter host reports a header, so the new
            // comment goes just below the header row.
            int position = 0;
            if (commentAdapterHost != null && commentAdapterHost.hasHeader()) {
                position = 1;
            }
            // If the first row after the header has view type 4, it is removed from both parallel
            // lists before the insert. viewTypes and itemData must stay the same length and
            // aligned by index.
            if (commentAdapter.getItemCount() > position) {
                Integer viewType = commentAdapter.viewTypes.get(position);
                if (viewType != null && viewType.intValue() == 4) {
                    commentAdapter.viewTypes.remove(position);
                    commentAdapter.itemData.remove(position);
                    commentAdapter.notifyItemRemoved(position);
                }
            }
            // The comment is added as view type 1 at the same index in both lists, then announced
            // as a one-item insert at that position.
            commentAdapter.viewTypes.add(position, Integer.valueOf(1));
            commentAdapter.itemData.add(position, commentParcel);
            commentAdapter.notifyItemRangeInserted(position, 1);
            presenter.bindComment(commentParcel);
            // Posting ScrollToTopWhenReadyTask on the box puts off the scroll until the box has
            // zero height and no layout is pending.
            commentFragment2.getCommentBinding().box.post(new ScrollToTopWhenReadyTask(commentFragment2));
            ErrorLayout lytError = commentFragment2.getErrorBinding().lytError;
            ViewUtils.hide(lytError);
            result = kotlin.Unit.INSTANCE;
        }
        // This is reached only when settings were null. Login is started first, and the retry is
        // parked so that onActivityResult can replay it.
        if (result == null) {
            CommentFragment commentFragment3 = this.fragment;
            commentFragment3.startActivityForResult(LoginActivity.Launcher.makeIntent(commentFragment3.getContext(), 1), 123);
            commentFragment3.pendingLoginAction = new RetryPostCommentAction(this, userProfile2, str, num);
        }
    }
}
