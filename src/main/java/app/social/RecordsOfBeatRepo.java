/*
 * Loads one page of karaoke records for a beat and reports it to the ArticleCallback set on the
 * repository. The two inner handlers read recordsCallback when the request finishes, not when it
 * starts, so a callback assigned or cleared in between takes effect, and results are dropped while
 * it is null.
 */
package app.social;

import app.api2.MusicApi;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.view.ArticleView;

public final class RecordsOfBeatRepo extends BaseRepository implements ArticleView {
    /**
     * Assigned from outside; null is allowed and means results and errors are ignored.
     */
    public ArticleView.ArticleCallback recordsCallback;
    public final MusicApi recordRepo;

    public RecordsOfBeatRepo(MusicApi recordRepo) {
        this.recordRepo = recordRepo;
    }

    @Override
    public final void loadRecordsOfBeat(String beatId, LoadMoreInfo loadMoreInfo) {
        // Only loadMoreInfo is null-checked; beatId is passed to getRecordsOfBeat as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadMoreInfo, "loadMoreInfo");
        RecordsErrorHandler errorHandler = new RecordsErrorHandler();
        RecordsSuccessHandler successHandler = new RecordsSuccessHandler();
        subscribeSingle(this.recordRepo.getRecordsOfBeat(beatId, loadMoreInfo), errorHandler, successHandler);
    }

    final class RecordsErrorHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
        RecordsErrorHandler() {
            super(1);
        }

        @Override
        public final kotlin.Unit invoke(Throwable e) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
            // Copied to a local so that the null check and the call use the same reference.
            ArticleView.ArticleCallback callback = recordsCallback;
            if (callback != null) {
                callback.onError(e);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    final class RecordsSuccessHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<PagedList<KaraokeRecord>, kotlin.Unit> {
        RecordsSuccessHandler() {
            super(1);
        }

        @Override
        public final kotlin.Unit invoke(PagedList<KaraokeRecord> records) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(records, "records");
            ArticleView.ArticleCallback articleCallback = recordsCallback;
            if (articleCallback != null) {
                // The page and its canLoadMore flag are sent together, so the view can decide
                // whether to offer another load.
                articleCallback.onPage(records, records.canLoadMore());
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
