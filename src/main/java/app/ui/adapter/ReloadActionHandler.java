/*
 * Ignores its argument, triggers the first step of the notification adapter's listener when one is
 * set, and returns Unit.
 */
package app.ui.adapter;

import app.callback3.ThreeStep;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadActionHandler extends Lambda implements Function1 {
    public final NotificationAdapter presenter;

    public ReloadActionHandler(NotificationAdapter notificationAdapter) {
        super(1);
        this.presenter = notificationAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The listener is read when the callback runs, so a listener assigned after construction
        // is still used.
        ThreeStep listener = this.presenter.listener;
        if (listener != null) {
            listener.first();
        }
        return Unit.INSTANCE;
    }
}
