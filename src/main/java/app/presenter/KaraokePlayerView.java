/*
 * View contract for a player screen over BaseView2 with a PlaybackCallback. It ties each lifecycle
 * method to its @OnLifecycleEvent and adds playback, pitch, seek, mute and mode control, song
 * loading with an AudioEffectConfig, and access to a DspPlayer.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.PlaybackCallback;

import app.click.AudioEffectConfig;

import com.garrato.karaoke.ui.activity.EditorErrorHandler;
import com.garrato.karaoke.ui.activity.SetAudioPathAction;
import com.garrato.karaoke.ui.activity.ShowEditorAction;

import ryu.takeshi.dsp.DspPlayer;

public interface KaraokePlayerView extends BaseView2<PlaybackCallback> {

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();

    /**
     * The first parameter is an int named isEnabled, not a boolean, so implementations decide
     * which values count as enabled.
     */
    void setPlaybackState(int isEnabled , boolean playing);

    AudioEffectConfig getPlaylist();

    void setPitch(int pitch);

    void seekTo(int progress);

    void setMuted(boolean isMute);

    void setMode(int mode);

    void loadSong(String songId, String filePath, AudioEffectConfig instrument);

    /**
     * The listener and errorHandler are passed through for the implementation to call back on.
     */
    void openSongDetail(String songId, String filePath, SetAudioPathAction listener, EditorErrorHandler errorHandler);

    void showSelection(String detailId, ShowEditorAction listener, EditorErrorHandler errorHandler);

    /**
     * Exposes the underlying DspPlayer directly to callers of the view.
     */
    DspPlayer getPlayer();
}
