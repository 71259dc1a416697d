/*
 * Playlist event listener that acts only while the duet presenter is recording. It calls onResume
 * when the presenter is not paused, sets playbackErrorCode to -899, and posts a DelayedTask to the
 * error handler to run 500 ms later.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.RecordDuetPresenterImpl;
import app.ui.PlaylistCallbacks;

public final class RecordDuetAudioListener implements PlaylistCallbacks.PlaylistEventListener {
    public final RecordDuetPresenterImpl presenter;

    public RecordDuetAudioListener(RecordDuetPresenterImpl impl) {
        this.presenter = impl;
    }

    @Override
    public final void onLoadingChanged(boolean recording) {
    }

    @Override
    public final void onIdsUpdated(int[] buffer) {
        RecordDuetPresenterImpl impl = this.presenter;
        // The contents of the buffer are never read; only the recording and paused flags decide
        // what happens.
        if (impl.recording) {
            if (!impl.paused) {
                impl.onResume();
            }
            RecordDuetPresenterImpl current = this.presenter;
            current.playbackErrorCode = -899;
            // The task is built with 1 and the presenter, and every call made while recording
            // posts another task.
            current.errorHandler.postDelayed(new DelayedTask(1, current), 500L);
        }
    }
}
