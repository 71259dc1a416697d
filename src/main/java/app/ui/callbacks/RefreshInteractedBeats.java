/*
 * When invoked, detaches the interacted beats presenter's handler by passing null, then resets the
 * activity's loading manager, in that order.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.InteractedBeatsActivity;

public final class RefreshInteractedBeats extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final InteractedBeatsActivity activity;
    public RefreshInteractedBeats(InteractedBeatsActivity interactedBeatsActivity){
        super(0);
        activity = interactedBeatsActivity;
    }

    @Override
    public final Object invoke() {
        activity.getPresenter().attachHandler(null);
        activity.getLoadingManager().reset();
        return kotlin.Unit.INSTANCE;
    }
}
