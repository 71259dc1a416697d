/*
 * Presenter for one user's duet records. loadFollowers fetches the first page for user b, stores b
 * in xId and replaces records with a fresh tracking list, and loadJoinRequests and loadRecommended
 * then fetch later pages using records.getLoadMoreInfo(). sendMessage sets the same state from a
 * page the caller already holds. searchUsers deletes a record remotely and, once that completes,
 * removes it from records before notifying the caller. Because xId starts null, calling either
 * paging method before loadFollowers or sendMessage throws.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.PagedList;
import app.model.list.TrackingPagedList;
import app.model2.KaraokeRecord;
import app.view.GroupListView;
import kotlin.Unit;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileDuetARecordsPresenterImpl2 extends BasePresenter implements GroupListView {
    public final MusicApi recordApi;
    /**
     * Replaced with a new list when loadFollowers succeeds; sendMessage updates it in place
     * instead.
     */
    public TrackingPagedList<KaraokeRecord> records;
    /**
     * User id for the paging calls; it stays null until loadFollowers succeeds or sendMessage is
     * called.
     */
    public String xId;

    public ProfileDuetARecordsPresenterImpl2(SessionSettings session, MusicApi api) {
        super(session);
        recordApi = api;
        records = new TrackingPagedList<>(RecordIdMapper.INSTANCE);
    }

    @Override
    public final void loadFollowers(final String b, Function2<? super ArrayList<KaraokeRecord>, ? super Boolean, Unit> success, final Function1<? super Throwable, Unit> fallback) {
        // Requests the first page with no load-more info and 6 as the final argument;
        // loadRecommended passes 4 there.
        io.reactivex.Single request = MusicApi.DefaultArgs.getUserDuetARecords(recordApi, b, null, 6);
        // success receives the first page's records and whether more pages follow.
        LoadRecordsErrorHandler errorHandler = new LoadRecordsErrorHandler((Function1) fallback);
        final Function2 successCallback = (Function2) success;
        final class RecordsLoadedHandler extends Lambda implements Function1 {

            @Override
            public final Object invoke(Object result) {
                PagedList<KaraokeRecord> result2 = (PagedList<KaraokeRecord>) result;
                Intrinsics.checkNotNullParameter(result2, "result");
                ProfileDuetARecordsPresenterImpl2 self = ProfileDuetARecordsPresenterImpl2.this;
                // State changes only after a successful result, so a failed first load keeps the
                // previous xId and records.
                self.xId = b;
                // The fresh list uses a different id extractor than the one set in the
                // constructor, and the update below compares items with PairEquality.
                self.records = new TrackingPagedList<>(RecordIdExtractor3.INSTANCE);
                ProfileDuetARecordsPresenterImpl2.this.records.update(result2, PairEquality.INSTANCE);
                successCallback.invoke(result2.getItems(), result2.getHasMore());
                return Unit.INSTANCE;
            }

            RecordsLoadedHandler() {
                super(1);
            }
        }
        subscribeSingle(request, errorHandler, new RecordsLoadedHandler());
    }

    @Override
    public final void loadJoinRequests(Function1 handler, Function2 onPage) {
        MusicApi api = recordApi;
        String str = xId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("xId");
            throw null;
        }
        // Fetches the next page of records by beat for the current xId; PageResultHandler2 gets
        // this presenter and onPage, and handler receives errors through a wrapper.
        subscribeSingle(api.getDuetARecordsByBeat(str, records.getLoadMoreInfo()), new ErrorCallbackWrapperG(handler), new PageResultHandler2(this, onPage));
    }

    @Override
    public final void sendMessage(PagedList p, String _xId) {
        xId = _xId;
        // The list is updated in place, not replaced, so items already in it stay.
        records.update(p, PairComparator2.INSTANCE);
    }

    @Override
    public final TrackingPagedList<KaraokeRecord> getMemberList() {
        return records;
    }

    @Override
    public final void loadRecommended(Function1<? super Throwable, Unit> fallback, Function2<? super ArrayList<KaraokeRecord>, ? super Boolean, Unit> success) {
        MusicApi api = recordApi;
        String str = xId;
        if (str != null) {
            // Fetches the next page for xId with 4 as the final argument; StatsUpdateHandler gets
            // this presenter and success.
            subscribeSingle(MusicApi.DefaultArgs.getUserDuetARecords(api, str, records.getLoadMoreInfo(), 4), new ThrowableAdapter2(fallback), new StatsUpdateHandler(this, (Function2) success));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("xId");
            throw null;
        }
    }

    @Override
    public final void searchUsers(final String b, final Function1<? super String, Unit> onDeleted, final Function1<? super Throwable, Unit> fallback) {
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        io.reactivex.Completable deleteRequest = recordApi.deleteRecord(b);
        final Function1 deletedCallback = (Function1) onDeleted;
        final class RemoveRecordAction extends Lambda implements Function0 {

            @Override
            public final Object invoke() {
                // The local record is removed only after the server delete completes, and before
                // onDeleted is told.
                records.remove(b);
                deletedCallback.invoke(b);
                return Unit.INSTANCE;
            }

            RemoveRecordAction() {
                super(0);
            }
        }
        runCompletable(deleteRequest, fallback, new RemoveRecordAction());
    }
}
