package app.callback2;

import app.model.list.ItemSection;
import app.model2.ActivityNotice;

import java.util.ArrayList;

/**
 * ListCallback - Notice List Interface
 * 
 * FEATURES:
 * - Initial load handling
 * - Refresh support
 */
public interface ListCallback extends BaseCallback {
    
    /**
     * Initial loads and refreshes arrive through separate methods, and the BaseCallback members
     * are inherited too.
     */
    void showLogs(ArrayList<ItemSection<ActivityNotice>> sectionList);
    void appendLogs(ArrayList<ItemSection<ActivityNotice>> sectionList);
}
