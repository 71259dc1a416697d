/*
 * A success callback for ProfileDuetARecordsPresenterImpl2. It merges the loaded page into the
 * presenter's records by calling update with ProfileComparator. It then passes only that page's
 * items and its hasMore flag to $onResult, so the listener gets the increment and not the merged
 * list.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import kotlin.Unit;
import app.model2.KaraokeRecord;
import app.model.list.PagedList;

public final class PageResultHandler2 extends Lambda implements Function1 {
    public PageResultHandler2(ProfileDuetARecordsPresenterImpl2 this$0, Function2 $onResult) {
        super(1);
        this.this$0 = this$0;
        this.$onResult = $onResult;
    }

    @Override public final Object invoke(Object o) {
        PagedList result = (PagedList) o;
        Intrinsics.checkNotNullParameter(result, "result");
        this.this$0.records.update(result, ProfileComparator.INSTANCE);
        this.$onResult.invoke(result.getItems(), result.getHasMore());
        return Unit.INSTANCE;
    }

    public final ProfileDuetARecordsPresenterImpl2 this$0;

    public final Function2<ArrayList<KaraokeRecord>, Boolean, Unit> $onResult;
}
