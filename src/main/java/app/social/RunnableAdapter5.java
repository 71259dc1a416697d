/*
 * Drops a GroupMemberPresenter's stored members page by setting it to null, then runs the wrapped
 * no-argument callback.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RunnableAdapter5 extends Lambda implements Function0 {
    public final GroupMemberPresenter presenter;
    public final Function0<Unit> callback;

    public RunnableAdapter5(GroupMemberPresenter presenter, Function0<Unit> callback) {
        super(0);
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Done before the callback, so the callback sees no page held.
        presenter.membersPage = null;
        callback.invoke();
        return Unit.INSTANCE;
    }
}
