/*
 * Handles one loaded page of transactions: it appends the page to the presenter's accumulated
 * history, then reports only this page's items and its has-more flag to onLoaded. The presenter's
 * history must already exist, since append is called on it directly.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.Transaction;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HistoryAppender extends Lambda<Unit> implements Function1<PagedList<Transaction>, Unit> {
    public final WalletPresenter presenter;
    public final Function2<List<Transaction>, Boolean, Unit> onLoaded;

    @SuppressWarnings("unchecked")
    public HistoryAppender(WalletPresenter presenter, Function2<? super List<Transaction>, ? super Boolean, Unit> onLoaded) {
        super(1);
        this.presenter = presenter;
        this.onLoaded = (Function2<List<Transaction>, Boolean, Unit>) (Function2) onLoaded;
    }

    @Override
    public Unit invoke(PagedList<Transaction> result) {
        PagedList<Transaction> history = this.presenter.history;
        // Appending before the callback runs lets onLoaded read the full history from the
        // presenter.
        history.append(result);
        this.onLoaded.invoke(result.getItems(), result.getHasMore());
        return Unit.INSTANCE;
    }
}
