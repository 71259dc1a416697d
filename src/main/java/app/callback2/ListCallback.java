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
    void onNoticesLoaded(ArrayList<ItemSection<ActivityNotice>> sectionList);
    void onNoticesRefreshed(ArrayList<ItemSection<ActivityNotice>> sectionList);
}
