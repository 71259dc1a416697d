package app.callback2;

import app.model2.Beat;

import java.util.ArrayList;

/**
 * HistoryCallback - Beat History Interface
 * 
 * FEATURES:
 * - Beat history loading and pagination
 * - Beat count tracking
 */
public interface HistoryCallback extends ContextHolder, BaseCallback {
    
    /**
     * ContextHolder also arrives through BaseCallback, so getContext is implemented once.
     */
    void showBeats(ArrayList<Beat> beatList);
    void removeBeatAt(int total);
    void appendBeats(ArrayList<Beat> beatList);
}
