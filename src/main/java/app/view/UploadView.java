/*
 * Declares setting an upload title, uploading audio, image and lyric content, and a nested
 * callback set for upload events.
 */
package app.view;

import android.os.ParcelFileDescriptor;
import app.model2.Beat;

public interface UploadView extends AuthenticatedView {
    void setUploadTitle(String value, String url);

    /**
     * Audio and lyric uploads take a ParcelFileDescriptor along with the URL; uploadImage takes
     * only the URL.
     */
    void uploadAudio(String url, ParcelFileDescriptor fd);

    void uploadImage(String url);

    void uploadLyric(String url, ParcelFileDescriptor fd);

    /**
     * Reports a URL, a progress percent, a state, an id, a resulting Beat, a message, and four
     * separate errors.
     */
    public interface UploadCallback {
        void onUploadError1(Throwable t);

        void onUploadError2(Throwable t);

        void onUploadUrl(String url);

        void onUploadProgress(int percent);

        void onUploadState(int state);

        void onUploadError3(Throwable t);

        void onUploadId(String id);

        void onUploadResult(Beat beat);

        void onUploadMessage(String message);

        void onUploadError4(Throwable t);
    }
}
