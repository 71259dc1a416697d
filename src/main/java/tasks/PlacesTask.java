package tasks;

import java.util.concurrent.Callable;

import app.social.MediaUploadPresenter;

/**
 * Run by MediaUploadPresenter.showPlaces off the main thread: kind 3 tells whether the location
 * bubble of the submit screen is still to be shown.
 */
public final class PlacesTask implements Callable<Boolean> {
    public final int kind;
    public final MediaUploadPresenter presenter;

    public PlacesTask(int kind, MediaUploadPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Boolean call() {
        return presenter.dataSource.isTooltipLocationRecordShown();
    }
}
