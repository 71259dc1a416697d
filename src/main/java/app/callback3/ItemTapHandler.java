package app.callback3;

import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;

/**
 * Asks for the next page of a feed, by the paging info of a paged list or the cursor of a paging
 * list.
 */
public interface ItemTapHandler {
    void onLoadMore(LoadMoreInfo loadMoreInfo);

    void onLoadMoreAt(PageCursor pageCursor);
}
