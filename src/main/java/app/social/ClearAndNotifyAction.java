/*
 * Resets the owning presenter's members page to null and then runs the given action, so that
 * action already sees the cleared page.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearAndNotifyAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> onClear;

    public ClearAndNotifyAction(GroupMemberPresenter groupMemberPresenter, Function0<Unit> function0) {
        super(0);
        this.owner = groupMemberPresenter;
        this.onClear = function0;
    }

    public final GroupMemberPresenter owner;

    @Override
    public final Unit invoke() {
        // Set before onClear runs; with the steps reversed the action would still see the old
        // page.
        owner.membersPage = null;
        onClear.invoke();
        return Unit.INSTANCE;
    }
}
