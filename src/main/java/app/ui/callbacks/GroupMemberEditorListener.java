/*
 * Handles the search action of the group member field by hiding the keyboard and reloading the
 * member list.
 */
package app.ui.callbacks;

import android.view.KeyEvent;
import android.widget.TextView;

import com.garrato.karaoke.ui.activity.GroupMemberActivity;

public final class GroupMemberEditorListener implements TextView.OnEditorActionListener {
    public final GroupMemberActivity activity;

    public GroupMemberEditorListener(GroupMemberActivity groupMemberActivity) {
        this.activity = groupMemberActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        GroupMemberActivity groupMemberActivity = this.activity;
        int i2 = GroupMemberActivity.INITIAL_ROLE;
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH; other actions return false, so their
        // default handling still applies.
        if (i != 3) {
            return false;
        }
        groupMemberActivity.hideKeyboard();
        groupMemberActivity.reloadMembers();
        return true;
    }
}
