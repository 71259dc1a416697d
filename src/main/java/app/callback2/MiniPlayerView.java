/*
 * Receives a Beat, a status string, progress and elapsed time, an int volume, and play, next,
 * previous and close events, plus upload outcome signals.
 */
package app.callback2;

import app.model2.Beat;

public interface MiniPlayerView extends ContextHolder {
    void showStatus(String isPlaying);

    void onPlay();

    void onUploadFailed();

    void onNext();

    void onPrevious();

    /**
     * showProgress and showElapsed each pair a long with a String in a single call.
     */
    void showProgress(long progress,String isShow);

    void onClose();

    void showSong(Beat post);

    void showElapsed(long elapsed,String total);

    void setVolume(int eventValue);
    void onImageUploaded();
}
