/*
 * Receives one page of transaction history, appends it to the presenter's accumulated history,
 * then reports that page's items and its more-pages flag to a two-argument callback. The
 * presenter's history must be set before the first page arrives.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.Transaction;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryAppender2 extends Lambda implements Function1 {
    public final Function2<List<Transaction>, Boolean, Unit> onResult;
    public final WalletPresenter presenter;

    public HistoryAppender2(WalletPresenter presenter, Function2 onResult) {
        super(1);
        this.presenter = presenter;
        this.onResult = onResult;
    }

    @Override
    public Object invoke(Object value) {
        PagedList result = (PagedList)value;
        Intrinsics.checkNotNullParameter(result, "result");
        PagedList history = this.presenter.history;
        // An unset history throws UninitializedPropertyAccessException before anything is appended
        // or reported.
        if (history == null) {
            Intrinsics.throwUninitializedPropertyAccessException("history");
            throw null;
        } else {
            history.append(result);
            // Only the new page's items are passed on, not the whole accumulated list.
            this.onResult.invoke(result.getItems(), result.getHasMore());
            return Unit.INSTANCE;
        }
    }
}
