/*
 * Handles a pair of an index and an optional id from the upload presenter. It reports a scaled
 * index to the presenter's listener, if one is set, and copies a non-null id into the presenter's
 * draft, if there is one.
 */
package app.social;

import app.model2.RecordingInfo;
import app.view.SuggestPlaceView;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressUpdater extends Lambda implements Function1 {
    public final MediaUploadPresenter presenter;

    public ProgressUpdater(MediaUploadPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object value) {
        Pair pair = (Pair)value;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        int placeIndex = ((Number)pair.component1()).intValue();
        String receiveZmcId = (String)pair.component2();
        SuggestPlaceView.PlaceCallback listener = this.presenter.listener;
        if (listener != null) {
            // Integer arithmetic scales the index to nine tenths, rounding down; an index of 55
            // gives 495 / 10 = 49.
            listener.onPlaceIndex(placeIndex * 9 / 10);
        }

        // A null id leaves the draft's existing id untouched.
        if (receiveZmcId != null) {
            RecordingInfo recordingInfo = this.presenter.draft;
            if (recordingInfo != null) {
                recordingInfo.setZmcId(receiveZmcId);
            }
        }

        return Unit.INSTANCE;
    }
}
