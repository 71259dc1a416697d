package app.debug;

import app.model2.LocationModel;

/**
 * Told which quick-move location the user picked in the map's customize dialog.
 */
public interface QuickMoveCallback {
    void onQuickMove(LocationModel model);
}
