/*
 * Reacts to playlist id updates, but only while the record presenter is recording. If playback is
 * not paused, togglePlayback is called first. Then audioDeviceError is set to -899 and
 * BackgroundTask 3 is posted on the device handler after a 500 ms delay.
 */
package presenter.callbacks;

import app.ui.PlaylistCallbacks;
import com.garrato.karaoke.presenter.impl.RecordPresenterImpl;
import app.tasks.BackgroundTask;

public final class RecordAudioCallback implements PlaylistCallbacks.PlaylistEventListener {
    public final RecordPresenterImpl presenter;

    public RecordAudioCallback(RecordPresenterImpl recordPresenterImpl) {
        this.presenter = recordPresenterImpl;
    }

    @Override // app.ui.PlaylistCallbacks.PlaylistEventListener
    public final void onIdsUpdated(int[] iArr) {
        RecordPresenterImpl recordPresenterImpl = this.presenter;
        if (recordPresenterImpl.recording) {
            if (!recordPresenterImpl.paused) {
                recordPresenterImpl.togglePlayback();
            }
            recordPresenterImpl.audioDeviceError = -899;
            recordPresenterImpl.deviceHandler.postDelayed(new BackgroundTask(3, recordPresenterImpl), 500L);
        }
    }

    @Override // app.ui.PlaylistCallbacks.PlaylistEventListener
    public final void onLoadingChanged(boolean z) {
    }
}
