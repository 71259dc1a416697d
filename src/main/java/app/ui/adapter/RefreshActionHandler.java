/*
 * One-argument callback that ignores its argument, asks the profile adapter's listener to refresh
 * when one is set, and returns Unit.
 */
package app.ui.adapter;

import app.callback3.ItemReadyEvents;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshActionHandler extends Lambda implements Function1 {
    public final ProfileAdapter2 presenter;

    public RefreshActionHandler(ProfileAdapter2 profileAdapter2) {
        super(1);
        this.presenter = profileAdapter2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The listener is read when the callback runs, so a listener assigned after construction
        // is still used.
        ItemReadyEvents listener = this.presenter.listener;
        if (listener != null) {
            listener.onRefresh();
        }
        return Unit.INSTANCE;
    }
}
