package app.view;

import app.model2.LocalBeatInfo;

/**
 * ReportCallback keeps the beat-detail, bookmark and unbookmark results apart, and only
 * onBeatDetailLoaded carries a result.
 */
public interface ReportView extends BaseView {
    void loadBeatDetail(String beatId);

    void bookmarkMedia(String mediaId);

    void unbookmarkMedia(String mediaId);

    public interface ReportCallback {
        void onBeatDetailError(Throwable error);

        void onBookmarkError(Throwable error);

        void onUnbookmarked();

        void onBookmarked();

        void onBeatDetailLoaded(LocalBeatInfo beatInfo);

        void onUnbookmarkError(Throwable error);
    }
}
