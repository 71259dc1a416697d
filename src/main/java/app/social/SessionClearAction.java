/*
 * Completion action for GroupMemberPresenter. It first clears the presenter's stored members page
 * and then runs the caller's callback, so the callback already sees the page reset.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionClearAction extends Lambda<Unit> implements Function0<Unit> {
    public final GroupMemberPresenter owner;
    public final Function0<Unit> onDone;

    public SessionClearAction(GroupMemberPresenter groupMemberPresenter, Function0 successCallback) {
        super(0);
        this.owner = groupMemberPresenter;
        this.onDone = successCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.owner.membersPage = null;
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
