package app.view;

import app.model2.LocalBeatInfo;

/**
 * ReportCallback keeps errors, failures and warnings apart, and only onSuccess carries a result.
 */
public interface ReportView extends BaseView {
    void cancelReport(String id);

    void reportSong(String id);

    void showReport(String title);

    public interface ReportCallback {
        void onError(Throwable error);

        void onFailure(Throwable error);

        void onFinish();

        void onStart();

        void onSuccess(LocalBeatInfo beatInfo);

        void onWarning(Throwable error);
    }
}
