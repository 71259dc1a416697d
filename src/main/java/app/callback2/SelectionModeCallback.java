package app.callback2;

import app.model2.MediaSaved;

import java.util.ArrayList;

/**
 * SelectionModeCallback - Selection Mode
 * 
 * RESPONSIBILITIES:
 * - Selection mode lifecycle
 * - Track selected item count
 * - Media list management
 */
public interface SelectionModeCallback extends ContextHolder, BaseCallback {

    void onMediaLoaded(ArrayList<MediaSaved> savedList);
    /**
     * The selected count arrives as an int, and mode enter and exit are separate events.
     */
    void onCountChanged(int count);
    void onModeEntered();
    void onMediaRefreshed(ArrayList<MediaSaved> savedList);
    void onModeExited();

    void removeItemAt(int position);

    void showMedia(ArrayList<MediaSaved> media);

    void appendMedia(ArrayList<MediaSaved> media);
}
