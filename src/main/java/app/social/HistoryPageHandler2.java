/*
 * A success callback for a WalletPresenter transaction page. It appends the new page to the
 * presenter's history list and then reports only that page's items and hasMore flag to
 * $onPageLoaded. history must already be set, or an uninitialized-property exception is thrown
 * before the callback runs. Because the append comes first, the listener can already read the page
 * in history.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import kotlin.Unit;
import app.model2.Transaction;
import app.model.list.PagedList;

public final class HistoryPageHandler2 extends Lambda implements Function1 {
    public HistoryPageHandler2(WalletPresenter this$0, Function2 $onPageLoaded) {
        super(1);
        this.this$0 = this$0;
        this.$onPageLoaded = (Function2<List<Transaction>, Boolean, Unit>) $onPageLoaded;
    }

    @Override public final Object invoke(Object o) {
        PagedList result = (PagedList) o;
        Intrinsics.checkNotNullParameter(result, "result");
        PagedList<Transaction> it = this.this$0.history;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("history");
            throw null;
        }
        it.append(result);
        this.$onPageLoaded.invoke(result.getItems(), result.getHasMore());
        return Unit.INSTANCE;
    }

    public final WalletPresenter this$0;

    public final Function2<List<Transaction>, Boolean, Unit> $onPageLoaded;
}
