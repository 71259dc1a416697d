/*
 * Sends a record privacy change through MusicApi.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.view.ShareCallbackView;

public final class RecordPrivacyPresenter extends BasePresenter implements ShareCallbackView {
    public final MusicApi service;
    public ShareCallbackView.ShareCallback listener;

    public RecordPrivacyPresenter(SessionSettings settings, MusicApi api) {
        super(settings);
        service = api;
    }

    /**
     * updateRecordPrivacy takes the record id first and the privacy value second; the caller
     * passes no callbacks, because both adapters are built around this presenter.
     */
    @Override
    public final void setRecordPrivacy(int priv, String recordId) {
        ErrorReporterB errorHandler = new ErrorReporterB(this);
        ViewResultAdapter handleSuccess = new ViewResultAdapter(this);
        subscribeSingle(service.updateRecordPrivacy(recordId, priv), errorHandler, handleSuccess);
    }
}
