/*
 * Handles a loaded page of records: hands it to the presenter's records through update, then
 * reports the page's own items and more-pages flag to the caller.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class StatsUpdateHandler extends Lambda<Unit> implements Function1<PagedList<KaraokeRecord>, Unit> {
    public final ProfileDuetARecordsPresenterImpl2 presenter;
    public final Function2<ArrayList<KaraokeRecord>, Boolean, Unit> onResult;

    public StatsUpdateHandler(ProfileDuetARecordsPresenterImpl2 profileDuetARecordsPresenterImpl2, Function2<ArrayList<KaraokeRecord>, Boolean, Unit> function2) {
        super(1);
        this.presenter = profileDuetARecordsPresenterImpl2;
        this.onResult = function2;
    }

    @Override
    public final Unit invoke(PagedList<KaraokeRecord> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Runs before onResult, with MergeUserPairFunction as the pair test passed to update.
        presenter.records.update(result, MergeUserPairFunction.INSTANCE);
        // onResult gets only this page's items and hasMore, not the presenter's whole record list.
        onResult.invoke(result.getItems(), result.getHasMore());
        return Unit.INSTANCE;
    }
}
