/*
 * View that sets a record's privacy by an int; ShareCallback receives either an error or a
 * KaraokeRecord.
 */
package app.view;

import app.model2.KaraokeRecord;

public interface ShareCallbackView extends AuthenticatedView {
    void setRecordPrivacy(int priv, String recordId);

    public interface ShareCallback {
        void onError(Throwable error);

        void onSuccess(KaraokeRecord record);
    }
}
