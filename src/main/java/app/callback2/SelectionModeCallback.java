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

    void showMedia(ArrayList<MediaSaved> savedList);
    /**
     * The bookmark dialog is shown and dismissed by separate calls.
     */
    void removeItemAt(int position);
    void showBookmarkDialog();
    void appendMedia(ArrayList<MediaSaved> savedList);
    void dismissBookmarkDialog();
}
