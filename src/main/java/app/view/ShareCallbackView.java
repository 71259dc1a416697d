package app.view;

import app.model2.KaraokeRecord;

/**
 * ShareCallback reports either an error or the shared KaraokeRecord.
 */
public interface ShareCallbackView extends AuthenticatedView {
    void shareTo(int position, String name);

    public interface ShareCallback {
        void onError(Throwable error);

        void onSuccess(KaraokeRecord record);
    }
}
