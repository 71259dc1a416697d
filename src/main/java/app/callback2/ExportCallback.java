package app.callback2;

import app.model.list.Event;

import java.util.ArrayList;

/**
 * ExportCallback - Event List Interface
 * 
 * FEATURES:
 * - Event loading
 * - Loading state
 * - Error handling
 */
public interface ExportCallback extends ContextHolder {
    
    /**
     * The loading flag and the load error come first, as in the other list screens.
     */
    void onLoadingChanged(boolean isLoading);
    void onLoadError(Throwable t);
    void showSections(ArrayList<Event> eventList);
}
