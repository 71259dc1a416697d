/*
 * Drives a list of karaoke records through HistoryView, fetching either saved duets or bookmarked
 * records from MusicApi. The loaded list is kept in records, and results go to the optional view
 * callback. A first-page request, refreshHistory for saved duets or clearHistory for bookmarks,
 * replaces records on success with a new TrackingPagedList that holds that page. hideHistory and
 * loadMoreHistory instead merge the next page into the existing list. getHistoryList,
 * getHistoryCount, hideHistory and loadMoreHistory read records and throw an
 * uninitialized-property exception if it was never set.
 */
package app.social;

import app.view.HistoryView;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.model2.KaraokeRecord;
import app.model.list.BreakSlotList;
import app.model.list.ItemSection;
import app.model.list.PagedList;
import app.model.list.TrackingPagedList;

public final class SavedDuetsPresenter extends BasePresenter implements HistoryView {
    public SavedDuetsPresenter(SessionSettings baseRepository, MusicApi repository) {
        super(baseRepository);
        this.repository = repository;
    }

    /**
     * Returns the live list object, so later merges show up through it; a later first-page load
     * assigns a new instance, and a reference taken earlier then no longer reflects records.
     */
    @Override public final TrackingPagedList<KaraokeRecord> getHistoryList() {
        TrackingPagedList<KaraokeRecord> it = this.records;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("records");
            throw null;
        }
        return it;
    }

    /**
     * The value comes from getLogSrcId on the current records, read through its ItemSection type,
     * and it is returned as an Integer.
     */
    @Override public final Integer getHistoryCount() {
        ItemSection it = this.records;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("records");
            throw null;
        }
        return it.getLogSrcId();
    }

    /**
     * Loads the saved-duets page that follows the current records, using their load-more info.
     * LoadMoreSavedDuetsResult merges the result and LoadMoreSavedDuetsError reports failures.
     */
    @Override public final void hideHistory() {
        MusicApi $this$subscribeSingle$iv = this.repository;
        PagedList it = this.records;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("records");
            throw null;
        }
        subscribeSingle($this$subscribeSingle$iv.getSavedDuets(it.getLoadMoreInfo()), new LoadMoreSavedDuetsError(), new LoadMoreSavedDuetsResult());
    }

    /**
     * Likes the record with recordId through subscribeCompletable; both handlers receive this
     * presenter, and IndexForwarder also receives position.
     */
    @Override public final void showHistoryInfo(int position, String recordId) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        subscribeCompletable(this.repository.likeRecord(recordId), new ErrorReporter6(this), new IndexForwarder(this, position));
    }

    /**
     * Unlikes the record, following the same pattern as the like call but with ErrorViewAdapter
     * and IndexedCallAction as the handlers.
     */
    @Override public final void showHistoryWarning(int position, String recordId) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        subscribeCompletable(this.repository.unlikeRecord(recordId), new ErrorViewAdapter(this), new IndexedCallAction(this, position));
    }

    /**
     * Removes the bookmark on recordId; RecordRemover receives both the id and the position, along
     * with this presenter.
     */
    @Override public final void showHistoryError(int position, String recordId) {
        subscribeCompletable(this.repository.unbookmarkRecord(recordId), new ErrorReporter2(this), new RecordRemover(this, recordId, position));
    }

    /**
     * Loads the bookmark page after the current records; the result is merged with
     * MergeItemPairFunction rather than the ItemPairMerger used for saved duets.
     */
    @Override public final void loadMoreHistory() {
        MusicApi $this$subscribeSingle$iv = this.repository;
        PagedList it = this.records;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("records");
            throw null;
        }
        subscribeSingle($this$subscribeSingle$iv.getBookmarkRecords(it.getLoadMoreInfo()), new LoadMoreBookmarksError(), new LoadMoreBookmarksResult());
    }

    /**
     * Passing null load-more info asks for the first saved-duets page, and a success replaces
     * records entirely.
     */
    @Override public final void refreshHistory() {
        subscribeSingle(this.repository.getSavedDuets(null), new LoadSavedDuetsError(), new LoadSavedDuetsResult());
    }

    /**
     * Requests the first page of bookmarked records; nothing is cleared until a success replaces
     * records, so a failure leaves the old list in place.
     */
    @Override public final void clearHistory() {
        subscribeSingle(this.repository.getBookmarkRecords(null), new LoadBookmarksError(), new LoadBookmarksResult());
    }

    public final MusicApi repository;

    /**
     * The loaded list: each first-page success assigns a new instance, and each load-more success
     * merges into the current instance.
     */
    public TrackingPagedList<KaraokeRecord> records;

    /**
     * Every handler checks this for null, so results that arrive while no view is set are dropped,
     * although records is still updated.
     */
    public HistoryView.HistoryCallback view;

    /**
     * Load-more failures for saved duets go to onHistoryError2, the same slot used for bookmark
     * load-more, while first-page failures use onHistoryError1.
     */
    private final class LoadMoreSavedDuetsError extends Lambda implements Function1 {

        LoadMoreSavedDuetsError() {
            super(1);
        }

        @Override public final Object invoke(Object o) {
            Throwable e = (Throwable) o;
            Intrinsics.checkNotNullParameter(e, "e");
            HistoryView.HistoryCallback callback = SavedDuetsPresenter.this.view;
            if (callback != null) {
                callback.onHistoryError2(e);
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Merges a further saved-duets page into records with ItemPairMerger, then reports only the
     * new page's items and canLoadMore to onHistoryPage.
     */
    private final class LoadMoreSavedDuetsResult extends Lambda implements Function1 {

        LoadMoreSavedDuetsResult() {
            super(1);
        }

        @Override public final Object invoke(Object o) {
            PagedList data = (PagedList) o;
            Intrinsics.checkNotNullParameter(data, "data");
            // records is read when the result arrives, so if a first-page load replaced it in the
            // meantime, this page is merged into the newer list.
            BreakSlotList it = SavedDuetsPresenter.this.records;
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException("records");
                throw null;
            }
            it.update(data, ItemPairMerger.INSTANCE);
            HistoryView.HistoryCallback callback = SavedDuetsPresenter.this.view;
            if (callback != null) {
                callback.onHistoryPage(data.getItems(), data.canLoadMore());
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Reports bookmark load-more failures to onHistoryError2, in the same way as the saved-duets
     * counterpart.
     */
    private final class LoadMoreBookmarksError extends Lambda implements Function1 {

        LoadMoreBookmarksError() {
            super(1);
        }

        @Override public final Object invoke(Object o) {
            Throwable e = (Throwable) o;
            Intrinsics.checkNotNullParameter(e, "e");
            HistoryView.HistoryCallback callback = SavedDuetsPresenter.this.view;
            if (callback != null) {
                callback.onHistoryError2(e);
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * The bookmark counterpart of LoadMoreSavedDuetsResult: it merges with MergeItemPairFunction,
     * then reports the page to onHistoryPage.
     */
    private final class LoadMoreBookmarksResult extends Lambda implements Function1 {

        LoadMoreBookmarksResult() {
            super(1);
        }

        @Override public final Object invoke(Object o) {
            PagedList data = (PagedList) o;
            Intrinsics.checkNotNullParameter(data, "data");
            BreakSlotList it = SavedDuetsPresenter.this.records;
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException("records");
                throw null;
            }
            it.update(data, MergeItemPairFunction.INSTANCE);
            HistoryView.HistoryCallback callback = SavedDuetsPresenter.this.view;
            if (callback != null) {
                callback.onHistoryPage(data.getItems(), data.canLoadMore());
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * A failed first saved-duets page goes to onHistoryError1 and leaves records as it was.
     */
    private final class LoadSavedDuetsError extends Lambda implements Function1 {

        LoadSavedDuetsError() {
            super(1);
        }

        @Override public final Object invoke(Object o) {
            Throwable e = (Throwable) o;
            Intrinsics.checkNotNullParameter(e, "e");
            HistoryView.HistoryCallback callback = SavedDuetsPresenter.this.view;
            if (callback != null) {
                callback.onHistoryError1(e);
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Replaces records with a new TrackingPagedList, constructed with RecordIdRequired, that holds
     * only the received page.
     */
    private final class LoadSavedDuetsResult extends Lambda implements Function1 {

        LoadSavedDuetsResult() {
            super(1);
        }

        @Override public final Object invoke(Object o) {
            PagedList data = (PagedList) o;
            Intrinsics.checkNotNullParameter(data, "data");
            SavedDuetsPresenter presenter = SavedDuetsPresenter.this;
            TrackingPagedList it = new TrackingPagedList<>(RecordIdRequired.INSTANCE);
            // The page is appended before the assignment, so records never refers to a new list
            // that is still empty.
            it.append(data);
            presenter.records = it;
            HistoryView.HistoryCallback callback = SavedDuetsPresenter.this.view;
            if (callback != null) {
                // onHistoryRefresh is the slot used only by the two first-page handlers; load-more
                // results use onHistoryPage.
                callback.onHistoryRefresh(data.getItems(), data.canLoadMore());
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * A failed first bookmark page goes to onHistoryError1 and leaves the previous records
     * untouched.
     */
    private final class LoadBookmarksError extends Lambda implements Function1 {

        LoadBookmarksError() {
            super(1);
        }

        @Override public final Object invoke(Object o) {
            Throwable e = (Throwable) o;
            Intrinsics.checkNotNullParameter(e, "e");
            HistoryView.HistoryCallback callback = SavedDuetsPresenter.this.view;
            if (callback != null) {
                callback.onHistoryError1(e);
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Builds the replacement list for bookmarks with RecordIdExtractor instead of
     * RecordIdRequired, appends the page, assigns it, and then reports through onHistoryRefresh.
     */
    private final class LoadBookmarksResult extends Lambda implements Function1 {

        LoadBookmarksResult() {
            super(1);
        }

        @Override public final Object invoke(Object o) {
            PagedList data = (PagedList) o;
            Intrinsics.checkNotNullParameter(data, "data");
            SavedDuetsPresenter presenter = SavedDuetsPresenter.this;
            TrackingPagedList it = new TrackingPagedList<>(RecordIdExtractor.INSTANCE);
            it.append(data);
            presenter.records = it;
            HistoryView.HistoryCallback callback = SavedDuetsPresenter.this.view;
            if (callback != null) {
                callback.onHistoryRefresh(data.getItems(), data.canLoadMore());
            }

            return Unit.INSTANCE;
        }
    }
}
