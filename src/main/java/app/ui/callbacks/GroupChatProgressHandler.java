package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.GroupChatActivity;
import com.garrato.karaoke.ui.widget.layout.CommentBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Keyboard height listener of the group chat: the comment box follows the keyboard's position
 * and progress, as in the comment thread.
 */
public final class GroupChatProgressHandler extends Lambda<Unit> implements Function2<Integer, Float, Unit> {
    public final GroupChatActivity activity;

    public GroupChatProgressHandler(GroupChatActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Integer position, Float progress) {
        CommentBox.setCommentState(activity.getCommentBinding().box, position, progress, 4);
        return Unit.INSTANCE;
    }
}
