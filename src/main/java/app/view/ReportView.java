package app.view;

import app.model2.LocalBeatInfo;

/**
 * ReportCallback keeps errors, failures and warnings apart, and only onSuccess carries a result.
 */
public interface ReportView extends BaseView {
    void loadBeatDetail(String beatId);

    void bookmarkMedia(String mediaId);

    void unbookmarkMedia(String mediaId);

    public interface ReportCallback {
        void onError(Throwable error);

        void onFailure(Throwable error);

        void onFinish();

        void onStart();

        void onSuccess(LocalBeatInfo beatInfo);

        void onWarning(Throwable error);
    }
}
