/*
 * Handles a loaded page of wallet transactions: it stores the whole PagedList on the presenter,
 * then passes the page's items and hasMore flag to a two-argument callback.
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

public final class ItemsResultHandler extends Lambda implements Function1 {
    public final WalletPresenter presenter;
    public final Function2<List<Transaction>, Boolean, Unit> callback;

    public ItemsResultHandler(WalletPresenter presenter, Function2<? super List<Transaction>, ? super Boolean, Unit> callback) {
        super(1);
        this.presenter = presenter;
        // The double cast only changes the generic type; the callback object itself is kept.
        this.callback = (Function2<List<Transaction>, Boolean, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList pagedList = (PagedList) obj;
        Intrinsics.checkNotNullParameter(pagedList, "result");
        // Each result replaces the previous one, and it is stored before the callback runs.
        presenter.history = pagedList;
        callback.invoke(pagedList.getItems(), pagedList.getHasMore());
        return Unit.INSTANCE;
    }
}
