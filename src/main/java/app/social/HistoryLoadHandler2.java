/*
 * Handles a further page of transaction history for WalletPresenter. It appends the page to the
 * presenter's history list, then reports only the new page's items and whether more pages remain.
 * If the presenter's history was never set, it throws the Kotlin uninitialized-property exception
 * instead of reporting.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.Transaction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class HistoryLoadHandler2 extends Lambda<Unit> implements Function1<PagedList<Transaction>, Unit> {
    public final WalletPresenter owner;
    public final Function2<List<Transaction>, Boolean, Unit> onLoaded;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(PagedList<Transaction> pagedList) {
        PagedList<Transaction> result = pagedList;
        Intrinsics.checkNotNullParameter(result, "result");
        PagedList<Transaction> history = this.owner.history;
        if (history != null) {
            history.append(result);
            // Example: a history of 20 items plus a page of 10 with hasMore false leaves 30 items
            // in history, and the callback gets those 10 items with false.
            this.onLoaded.invoke(result.getItems(), Boolean.valueOf(result.getHasMore()));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("history");
        throw null;
    }

    @SuppressWarnings("unchecked")
    public HistoryLoadHandler2(WalletPresenter walletPresenter, Function2 valueCallback2) {
        super(1);
        this.owner = walletPresenter;
        this.onLoaded = (Function2<List<Transaction>, Boolean, Unit>) valueCallback2;
    }
}
