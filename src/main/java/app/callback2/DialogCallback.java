/*
 * Declares a clip dialog's view callbacks. A clip list arrives through onClipsLoaded or
 * showDrafts, an index is selected or updated, and busy, loading and empty states are shown.
 */
package app.callback2;

import app.model2.BeatClip;

import java.util.ArrayList;

/**
 * DialogCallback - Dialog Interface
 * 
 * FEATURES:
 * - Clip selection handling
 */
public interface DialogCallback extends ContextHolder {
    
    void onClipsLoaded(ArrayList<BeatClip> beatClipList);
    void setBusy(boolean isBusy);
    void onDialogDismissed();
    /**
     * index is an int position, and no range is enforced here.
     */
    void onSelected(int index);

    void setLoading(boolean flag);

    void updateIndex(int value);

    void showEmpty();

    void showDrafts(ArrayList<BeatClip> arrayList);
}
