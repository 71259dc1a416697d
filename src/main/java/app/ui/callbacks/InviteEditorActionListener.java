/*
 * Runs a user search from the keyboard's action key.
 */
package app.ui.callbacks;

import android.view.KeyEvent;
import android.widget.TextView;

import com.garrato.karaoke.ui.activity.InviteKAKAFriendActivity;

public final class InviteEditorActionListener implements TextView.OnEditorActionListener {
    public final InviteKAKAFriendActivity activity;

    public InviteEditorActionListener(InviteKAKAFriendActivity inviteKAKAFriendActivity) {
        activity = inviteKAKAFriendActivity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        InviteKAKAFriendActivity inviteKAKAFriendActivity = activity;
        // 3 is the IME search action.
        if (actionId != 3) {
            // Returning false for any other action leaves it unconsumed, so the text view's
            // default handling applies.
            return false;
        }
        // The keyboard is hidden before the users reload, and returning true marks the action as
        // consumed.
        inviteKAKAFriendActivity.hideKeyboard();
        inviteKAKAFriendActivity.reloadUsers();
        return true;
    }
}
