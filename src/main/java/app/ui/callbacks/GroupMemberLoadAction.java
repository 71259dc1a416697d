/*
 * Zero-argument callback that runs the group member activity's reloadMembers and returns Unit, so
 * it fits wherever a Kotlin () -> Unit is expected.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.GroupMemberActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GroupMemberLoadAction extends Lambda<Unit> implements Function0<Unit> {
    public final GroupMemberActivity activity;

    public GroupMemberLoadAction(GroupMemberActivity groupMemberActivity) {
        super(0);
        this.activity = groupMemberActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.activity.reloadMembers();
        return Unit.INSTANCE;
    }
}
