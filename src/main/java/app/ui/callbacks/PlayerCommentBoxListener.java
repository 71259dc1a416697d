/*
 * Bridges the player's comment box to the player activity. A sticker toggle copies the box's
 * sticker state into the activity's listener. A send either passes the comment to the presenter
 * for the record at the current playlist position, or first sends the user to login. In the login
 * case a pending action is stored that repeats the same send call with the same arguments.
 */
package app.ui.callbacks;

import androidx.activity.ComponentActivity;

import app.model2.UserProfile2;
import app.presenter.PlaylistView2;
import com.garrato.karaoke.ui.activity.LoginActivity;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.widget.layout.CommentBox;

public final class PlayerCommentBoxListener implements CommentBox.InputCallback {
    public final PlayerActivity activity;

    /** Re-submits the comment once the user has logged in. */
    final class PendingLoginAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        /**
         * These three fields hold the original send arguments, so onSend can be replayed
         * unchanged.
         */
        final String $comment;
        final UserProfile2 $profile;
        final Integer $startPosition;

        PendingLoginAction(UserProfile2 userProfile2, String str, Integer num) {
            super(0);
            this.$profile = userProfile2;
            this.$comment = str;
            this.$startPosition = num;
        }

        @Override
        public final Object invoke() {
            // Calls back into the outer listener; the same login check runs again, so a user who
            // is still without an id is sent to login once more.
            PlayerCommentBoxListener.this.onSend(this.$profile, this.$comment, this.$startPosition);
            return kotlin.Unit.INSTANCE;
        }
    }

    public PlayerCommentBoxListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final void onStickerToggled(boolean z) {
        // The flag is copied from the box rather than taken from the callback argument.
        this.activity.getListener().isStickerOpen = this.activity.getCommentBinding().box.stickerActive;
    }

    @Override
    public final void onSend(UserProfile2 userProfile2, String str, Integer num) {
        int i;
        boolean z = false;
        // A non-empty old user id is the condition for sending directly; an empty id goes to the
        // login branch.
        if (this.activity.getOldUserId().length() > 0) {
            z = true;
        }
        if (z) {
            int size = this.activity.getAdapter().primaryList.size();
            int i2 = this.activity.getListener().currentPosition;
            // With an empty list or a position out of range, nothing is sent and no error is
            // shown. For example, a size of 5 with position 5 is skipped.
            if (size > 0 && i2 >= 0 && i2 < size) {
                PlaylistView2 presenter2 = this.activity.getPresenter();
                String recordId = this.activity.getAdapter().primaryList.get(i2).getRecordId();
                // The record at that position must have an id, or the intrinsic check throws.
                kotlin.jvm.internal.Intrinsics.checkNotNull(recordId);
                if (num != null) {
                    i = num.intValue();
                } else {
                    // A missing start position is passed on as -1.
                    i = -1;
                }
                presenter2.showNotification(i, recordId, str);
            }
        } else {
            ComponentActivity componentActivity = this.activity;
            // Login is started for a result under request code 123, with mode value 1 passed to
            // the launcher.
            componentActivity.startActivityForResult(LoginActivity.Launcher.makeIntent(componentActivity, 1), 123);
            // The replay is stored on the activity; when it runs depends on the activity.
            this.activity.pendingAction = new PendingLoginAction(userProfile2, str, num);
        }
    }
}
