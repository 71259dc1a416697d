/*
 * Routes upload progress for a karaoke record to the presenter's view. Index updates set the
 * position; a completed record sets it to 100, stops refreshing and shows loading; and an error
 * stops refreshing and shows the empty state. The places list is only checked for null.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.UploadVideoPresenterImpl;

import java.util.ArrayList;

import app.view.SuggestPlaceView;
import app.model2.KaraokeRecord;

public final class UploadVideoCallback implements SuggestPlaceView.PlaceCallback {
    public final UploadVideoPresenterImpl presenter;

    public UploadVideoCallback(UploadVideoPresenterImpl uploadVideoPresenterImpl) {
        this.presenter = uploadVideoPresenterImpl;
    }

    @Override
    public final void onPlaces(ArrayList arrayList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "places");
    }

    @Override
    public final void onPlace(KaraokeRecord karaokeRecord) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(karaokeRecord, "record");
        // Position 100 is set on completion whatever the last progress value was, so a run that
        // reported 80 still ends at 100.
        this.presenter.getView().setPosition(100);
        this.presenter.getView().setRefreshing(false);
        this.presenter.getView().showLoading();
    }

    @Override
    public final void onPlaceIndex(int progress) {
        this.presenter.getView().setPosition(progress);
    }

    @Override
    public final void onPlaceError(Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "t");
        this.presenter.getView().setRefreshing(false);
        this.presenter.getView().onEmpty();
    }
}
