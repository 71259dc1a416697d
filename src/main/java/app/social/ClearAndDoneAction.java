/*
 * A completion callback for GroupMemberPresenter that first resets its membersPage to null and
 * then runs $onDone, so $onDone always runs after the page has been cleared.
 */
package app.social;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClearAndDoneAction extends Lambda implements Function0 {
    public ClearAndDoneAction(GroupMemberPresenter this$0, Function0 $onDone) {
        super(0);
        this.this$0 = this$0;
        this.$onDone = $onDone;
    }

    @Override public final Object invoke() {
        this.this$0.membersPage = null;
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }

    public final GroupMemberPresenter this$0;

    public final Function0<Unit> $onDone;
}
