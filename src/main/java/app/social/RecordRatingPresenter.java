/*
 * Fetches a record's rating by id through MusicApi and passes it as a double to the
 * RecordRatingCallback, if one is set.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.view.RecordRatingView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordRatingPresenter extends BasePresenter implements RecordRatingView {
    /**
     * Holds the same SessionSettings that was passed to the base class.
     */
    public final SessionSettings api;
    public final MusicApi recordApi;
    public RecordRatingView.RecordRatingCallback listener;

    public RecordRatingPresenter(SessionSettings sessionSettings, MusicApi musicApi) {
        super(sessionSettings);
        this.api = sessionSettings;
        this.recordApi = musicApi;
    }

    @Override
    public final void getRecordRating(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        // Only a success handler is supplied from here; no error handler of this class is passed.
        BaseRepository.subscribeSingle$default(this, this.recordApi.getRecordRating(str), null, new RatingSuccess(), 2);
    }

    final class RatingSuccess extends Lambda implements Function1 {
        RatingSuccess() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // Any Number is accepted and widened to double, so an Integer 4 arrives as 4.0.
            double doubleValue = ((Number) obj).doubleValue();
            RecordRatingView.RecordRatingCallback recordRatingCallback = RecordRatingPresenter.this.listener;
            if (recordRatingCallback != null) {
                recordRatingCallback.onRating(doubleValue);
            }
            return Unit.INSTANCE;
        }
    }
}
