/*
 * Moves focus to the comment input of a GroupChatActivity, but only when the comment box reports a
 * height above zero.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.GroupChatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GroupChatUnreadAction extends Lambda implements Function0 {
    public final GroupChatActivity activity;

    public GroupChatUnreadAction(GroupChatActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        GroupChatActivity groupChatActivity = activity;
        if (groupChatActivity.getCommentBinding().box.getCommentHeight() > 0) {
            // The binding is fetched again here, so the focus call acts on the activity's current
            // binding.
            activity.getCommentBinding().box.focusCommentInput();
        }
        return Unit.INSTANCE;
    }
}
