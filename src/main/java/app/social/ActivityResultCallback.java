/*
 * Success handler for a paged Transaction request. It stores the received page as the
 * WalletPresenter's history, then passes the page's items and has-more flag to the two-argument
 * callback.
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

public final class ActivityResultCallback extends Lambda implements Function1 {
    public final WalletPresenter presenter;
    public final Function2<List<Transaction>, Boolean, Unit> callback;


    public ActivityResultCallback(WalletPresenter walletPresenter, Function2 function2) {
        super(1);
        this.presenter = walletPresenter;
        this.callback = (Function2<List<Transaction>, Boolean, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList pagedList = (PagedList) obj;
        Intrinsics.checkNotNullParameter(pagedList, "result");
        // Stored before the callback runs, so code reacting to the callback already sees the new
        // history.
        this.presenter.history = pagedList;
        this.callback.invoke(pagedList.getItems(), pagedList.getHasMore());
        return Unit.INSTANCE;
    }
}
