/*
 * View for loading records of a beat page by page; ArticleCallback receives either an error or a
 * PagedList of KaraokeRecord with a flag for more pages.
 */
package app.view;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;

public interface ArticleView extends BaseView {
    void loadRecordsOfBeat(String beatId, LoadMoreInfo loadMoreInfo);

    public interface ArticleCallback {
        void onError(Throwable error);

        void onPage(PagedList<KaraokeRecord> page, boolean moreAvailable);
    }
}
