/*
 * Three callbacks: one receives LoadMoreInfo, one a PageCursor, and one takes no arguments.
 */
package app.callback3;

import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;

public interface NodeEvents {
    void onNodeAdded(LoadMoreInfo loadMoreInfo);

    void onNodeRemoved(PageCursor pageCursor);

    void onClear();
}
