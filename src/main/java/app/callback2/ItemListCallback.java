package app.callback2;

import app.model.list.PagedList;
import app.model2.Group2;

import java.util.ArrayList;
import java.util.List;

/**
 * ItemListCallback - Group List Interface
 * 
 * FEATURES:
 * - Group list management
 * - PagedList support
 * - Array of lists
 */
public interface ItemListCallback extends BaseCallback {
    
    void showGroupList(List<? extends Group2> groups);
    /**
     * Java cannot create a PagedList<Group2>[] directly, so callers build it from a raw array,
     * unchecked.
     */
    void showGroups(PagedList<Group2>[] groupLists);
    void appendGroups(ArrayList<Group2> groups);
}
