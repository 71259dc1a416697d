/*
 * View contract for a song player, plus a listener interface that receives playlist load events,
 * song start, pause and ready events, and failures.
 */
package app.view;

import app.model.list.FuzzyPagedList;
import app.model2.UserProfile2;

public interface PlayerView2 extends BaseView {

    void showTitle(String currentSong);
    void showEmpty();
    void showError(String songId);
    /**
     * currentIndex gives the song's position in the playlist that is shown.
     */
    void showSong(UserProfile2 song, int currentIndex);
    void updateSong(UserProfile2 song, int currentIndex);

    /**
     * Playlists arrive as FuzzyPagedList of UserProfile2. Each failure method receives the
     * Throwable for load, play, pause, stop or seek.
     */
    interface PlayerListener {

        void onSongStarted(UserProfile2 currentSong, int currentIndex);
        void onLoadStarted(FuzzyPagedList<UserProfile2> playlist);
        void onLoadFinished(FuzzyPagedList<UserProfile2> playlist);
        void onLoadFailed(Throwable songList);
        void onPlayFailed(Throwable songId);
        void onPauseFailed(Throwable songId);
        void onSongPaused(UserProfile2 song, int index);
        void onSongReady(FuzzyPagedList<UserProfile2> playlist);
        void onStopFailed(Throwable throwable);
        void onSeekFailed(Throwable t);
    }

}
