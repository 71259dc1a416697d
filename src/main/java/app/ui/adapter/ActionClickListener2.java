/*
 * Runs a stored no-argument action when a view is clicked, whatever the click-listener type is.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    public final Function0 action;
    /**
     * Picks the branch in onClick. Type 0 invokes the action directly. Any other value first
     * checks that the action is non-null and then invokes it, so every type ends by running the
     * same action.
     */
    public final int type;

    public ActionClickListener2(Function0 action, int type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                this.action.invoke();
                break;
            default: {
                Function0 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$action");
                action.invoke();
                break;
            }
        }
    }
}
