/*
 * Selection callback for suggested locations on the submit screen: stores the tapped place on the
 * activity and logs a tap event.
 */
package app.ui.callbacks;

import app.model2.Place;
import app.stats.EventTracker;
import com.garrato.karaoke.ui.activity.SubmitRecordActivity;

public final class SubmitRecordLocationAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SubmitRecordActivity activity;

    public SubmitRecordLocationAction(SubmitRecordActivity submitRecordActivity) {
        super(1);
        this.activity = submitRecordActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Place place = (Place) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(place, "place");
        // The place is set before logging, and a null place throws before either step.
        this.activity.setSelectedPlace(place);
        EventTracker.logEvent("post_suggest_location_tap");
        return kotlin.Unit.INSTANCE;
    }
}
