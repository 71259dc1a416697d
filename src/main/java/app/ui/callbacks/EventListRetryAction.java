/*
 * Retry handler for the event list: it asks the presenter to reload and then shows the loading
 * state.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.EventListActivity;

public final class EventListRetryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final EventListActivity activity;

    public EventListRetryAction(EventListActivity eventListActivity) {
        super(0);
        this.activity = eventListActivity;
    }

    @Override
    public final Object invoke() {
        // The reload is started before the spinner is shown; both calls happen on the same thread.
        this.activity.getPresenter().reload();
        this.activity.getLoadingManager().showLoading();
        return kotlin.Unit.INSTANCE;
    }
}
