package app.ui.adapter;

import android.view.View;

import app.callback3.StateEvents;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshClickHandler extends Lambda implements Function1 {

    public final ProfileAdapter adapter;

    public RefreshClickHandler(ProfileAdapter profileAdapter) {
        super(1);
        this.adapter = profileAdapter;
    }

    /**
     * The clicked view is ignored. Clicks are forwarded to the listener's onError, and nothing
     * happens while no listener is set.
     */
    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        StateEvents stateEvents = this.adapter.listener;
        if (stateEvents != null) {
            stateEvents.onError();
        }
        return Unit.INSTANCE;
    }
}
