/*
 * Passes each rating value from a RecordRatingView callback unchanged to the share record
 * presenter's view.
 */
package presenter.callbacks;

import app.callback2.VolumeView;
import app.runtime.NullChecks;
import app.view.RecordRatingView;
import com.garrato.karaoke.presenter.impl.ShareRecordPresenterImpl;

/**
 * Forwards the record's rating to the view, which shows it through setSpeed.
 */
public final class ShareRecordProgressCallback implements RecordRatingView.RecordRatingCallback {
    public final ShareRecordPresenterImpl presenter;

    @Override
    public final void onRating(double d) {
        VolumeView view = this.presenter.view;
        // The view must be attached before ratings arrive, because a null view throws instead of
        // dropping the value.
        if (view != null) {
            view.setSpeed(d);
        } else {
            NullChecks.throwLateinit("view");
            throw null;
        }
    }

    public ShareRecordProgressCallback(ShareRecordPresenterImpl shareRecordPresenterImpl) {
        this.presenter = shareRecordPresenterImpl;
    }
}
