package app.duet.binding;

import x0.b_2;

public final class EndActionCallback implements b_2.c_2 {
    public final qi.a_2 endAction;

    public EndActionCallback(qi.a_2 endAction) {
        this.endAction = endAction;
    }

    @Override
    public final void a(boolean z) {
        qi.a_2 action = this.endAction;
        ri.i_2.f(action, "$endAction");
        // The end action runs only when the argument is false.
        if (!z) {
            action.a();
        }
    }
}
