package app.view;

import presenter.callbacks.SMSErrorHandler;
import presenter.callbacks.SmsInformationRefreshAction;
import presenter.callbacks.TextForwardAction;

/**
 * saveDraft and uploadSong share the id parameter, so callers must pass the same id to both.
 */
public interface SongUploadView extends BaseView {
    void uploadSong(String id, ResultCallback onResult, SuccessCallback onSuccess);

    void forwardText(TextForwardAction textForwardAction);

    void saveDraft(String id, String title, ResultCallback onResult, SuccessCallback onSuccess);

    /**
     * count and timestamp are primitives, so they can't be null.
     */
    void submitUpload(String id, String title, int count, long timestamp, SMSErrorHandler errorHandler, SmsInformationRefreshAction refreshAction);

    void deleteUpload(String id);
}
