/*
 * Click lambda for a NotificationAdapter action: on invoke it calls third() on the owner's
 * ThreeStep listener and returns Unit.
 */
package app.ui.adapter;

import android.view.View;

import app.callback3.ThreeStep;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditActionHandler extends Lambda implements Function1 {
    public final NotificationAdapter owner;

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // The clicked view is ignored; the listener is read at click time and a null one makes the
        // click a no-op.
        ThreeStep listener = owner.listener;
        if (listener != null) {
            listener.third();
        }
        return Unit.INSTANCE;
    }

    public EditActionHandler(NotificationAdapter owner) {
        super(1);
        this.owner = owner;
    }
}
