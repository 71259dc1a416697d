/*
 * Declares playback state queries, control calls and song callbacks for a recording screen.
 */
package app.view;

import app.model2.AppConfig;
import app.model2.AppOpenInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RecordingView extends BaseView {
    void showProgress();

    AppConfig getCurrentSong();

    /**
     * The position, duration and buffered position are all returned as long values.
     */
    long getPosition();

    boolean isPlaying();

    void stopPlayback();

    /**
     * The callback receives an AppOpenInfo.
     */
    void onSongChanged(Function1<? super AppOpenInfo, Unit> callback);

    void resetPlayer();

    void setPlaybackListener(Function1 listener);

    long getDuration();

    long getBufferedPosition();

    void setSong(AppOpenInfo song);

    void saveRecording(String recordingId, Function1 callback);

    /**
     * The callback receives an AppConfig.
     */
    void onSongLoaded(Function1<? super AppConfig, Unit> callback);
}
