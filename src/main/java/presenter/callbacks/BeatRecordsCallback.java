/*
 * Receives paged karaoke records and load failures and hands them to the beat records presenter.
 * For a page, the presenter's observeSongs gets the records first, the view then gets the footer
 * state and the records, and the load is marked complete with no error last.
 */
package presenter.callbacks;

import app.callback2.SortCallback;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.view.ArticleView;
import com.garrato.karaoke.presenter.impl.BeatRecordsPresenterImpl;

public final class BeatRecordsCallback implements ArticleView.ArticleCallback {
    public final BeatRecordsPresenterImpl presenter;

    public BeatRecordsCallback(BeatRecordsPresenterImpl beatRecordsPresenterImpl) {
        this.presenter = beatRecordsPresenterImpl;
    }

    @Override
    public final void onError(Throwable th) {
        // The failure goes to onLoadMoreComplete; the records and the view are left untouched.
        this.presenter.onLoadMoreComplete(th);
    }

    @Override
    public final void onPage(PagedList<KaraokeRecord> pagedList, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagedList, "records");
        this.presenter.observeSongs(pagedList);
        SortCallback view = this.presenter.getView();
        // setLoadingFooter receives the boolean that came with the page, unchanged.
        view.setLoadingFooter(z);
        view.appendRecords(pagedList);
        // Null marks success here, while onError passes its throwable to the same method.
        this.presenter.onLoadMoreComplete(null);
    }
}
