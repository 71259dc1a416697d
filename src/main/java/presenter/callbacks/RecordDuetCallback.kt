/*
 * Relays duet audio recorder events to the presenter and its view, reading and writing presenter
 * state such as playback settings and error code.
 */
package presenter.callbacks

import android.os.Handler
import android.os.Looper
import com.garrato.karaoke.presenter.impl.RecordDuetPresenterImpl
import com.garrato.recav.AudioRecorder
import app.util.AudioFocusHelper
import app.util.FileUtil

class RecordDuetCallback(private val presenter: RecordDuetPresenterImpl) : AudioRecorder.Callback {

    /**
     * Reapplies the presenter's stored playback switch and amplitude; does nothing while the
     * recorder is null.
     */
    override fun onAudioDevicesSelected(inputDeviceId: Int, outputDeviceId: Int) {
        presenter.audioRecorder?.setPlaybackEnabled(presenter.playbackEnabled)
        presenter.audioRecorder?.setPlaybackAmplitude(presenter.playbackAmplitude)
    }

    override fun onAudioDevicesError(errorCode: Int) {
        presenter.playbackErrorCode = errorCode
        presenter.errorHandler.post(DelayedTask(1, presenter))
    }

    /**
     * Requires a low-latency feature and a wired headset, refused without a view context; the view
     * is updated on the main thread only when the cached answer changes.
     */
    override fun isAudioPlaybackAllowed(): Boolean {
        val view = presenter.view
        val context = view.context ?: return false
        val allowed = AudioFocusHelper.hasLowLatencyFeature(context) && AudioFocusHelper.hasWiredHeadset(context)
        if (presenter.audioPlaybackAllowed != allowed) {
            presenter.audioPlaybackAllowed = allowed
            Handler(Looper.getMainLooper()).post(RecordDuetViewUpdater(presenter, allowed))
        }
        return allowed
    }

    override fun onRecordStart() {
        presenter.setPlayerPlaying(true)
        presenter.view.onRecordStarted()
    }

    override fun onRecordStop() {
        presenter.view.onReset()
    }

    /**
     * The first path is shown only when the presenter marked the recording done; otherwise all
     * output files are deleted.
     */
    override fun onRecordDone(output: List<String>) {
        if (presenter.recordDone) {
            presenter.view.showTitleAndArtist(output[0], null)
        } else {
            FileUtil.deleteFiles(*output.toTypedArray())
        }
    }

    override fun onRecordError(exception: Exception) {
        presenter.view.onPrepare()
    }
}
