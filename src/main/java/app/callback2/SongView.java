/*
 * Receives a single KaraokeRecord, a list of Place items and a position index, plus empty, error
 * and hide-loading signals.
 */
package app.callback2;

import app.model2.KaraokeRecord;
import app.model2.Place;

import java.util.ArrayList;

public interface SongView extends ContextHolder {
    void showSong(KaraokeRecord karaokeRecord);
    void showEmpty();
    void showError(Throwable thr);

    void showSongs(ArrayList<Place> albums);

    void setPosition(int pos);

    void hideLoading();
}
