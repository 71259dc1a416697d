/*
 * Declares a view contract that extends ContentView rather than BaseView2, typed on SyncCallback,
 * with playlist and queue operations, state restoration from an Android Bundle, and the six
 * lifecycle methods re-declared with their annotations. It has no nested helper class, so
 * lifecycle forwarding is left to implementers.
 */
package app.presenter;

import android.os.Bundle;

import java.util.ArrayList;

import app.callback2.SyncCallback;
import app.model.ScreenSource;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model2.KaraokeRecord;
import app.model2.UserInfo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface PlaylistView2 extends ContentView<SyncCallback> {
    void addToPlaylist(String type, LoadMoreInfo item, String action);

    ScreenSource getCurrentSong();

    UserInfo getPlayerStateInfo();

    int getQueueSize();

    int getRepeatMode();

    void playAlbum(String selectedId);

    void removeFromPlaylist(String action);

    /**
     * Receives the ScreenSource together with a Bundle, the platform's key-value state container,
     * so restored state arrives alongside its source.
     */
    void restoreState(ScreenSource screenSource, Bundle snapshot);

    void setCallback(String question, KaraokeRecord.ExtraInfo callback);

    void setCurrentSong(String type, LoadMoreInfo item);

    void setPlaylist(ArrayList songs);

    void setRepeatMode(int repeatMode);

    void setShuffle(String action, boolean shuffle);

    void showArtist(String artistId);

    void showNotification(int showType, String record, String selectedId);

    void showTrack(LoadMoreInfo item);

    /**
     * The count is a boxed Integer, so a caller can pass null and an implementation must handle
     * that before unboxing.
     */
    void updateProgress(String message, Integer num, PageCursor pageCursor);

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
}
