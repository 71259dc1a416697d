package app.callback2;

import quest.Quest;

/**
 * CoverCallback - Quest Selection Interface
 * 
 * FEATURES:
 * - Quest selection
 * - Error handling
 */
public interface CoverCallback extends ContextHolder {
    
    void onCoverFailed(Throwable t);
    /**
     * Quest comes from the quest package, outside app.
     */
    void onQuestSelected(Quest quest);
}
