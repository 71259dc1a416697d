package app.callback2;

import app.model2.LocalBeatInfo;

/**
 * TaskRootCallback - Task Root Interface
 * 
 * FEATURES:
 * - Task root detection
 * - Title changes
 * - Beat info loading
 */
public interface TaskRootCallback extends ContextHolder {
    
    void onBeatInfoLoaded(LocalBeatInfo beatInfo);
    /**
     * An Activity satisfies this with its own public isTaskRoot.
     */
    boolean isTaskRoot();
    void onTitleChanged(String title);
}
