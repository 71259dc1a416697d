/*
 * Receives a page of transactions, stores it as the wallet presenter's history, and hands its
 * items plus a has-more flag to a two-argument callback.
 */
package app.social;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.list.PagedList;
import app.model2.Transaction;

public final class ListResultForwarder extends Lambda implements Function1 {
    public final Function2<List<Transaction>, Boolean, Unit> $callback;
    public final WalletPresenter this$0;

    public ListResultForwarder(WalletPresenter walletPresenter, Function2 errorCallback) {
        super(1);
        this.this$0 = walletPresenter;
        this.$callback = errorCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList pagedList = (PagedList) obj;
        Intrinsics.checkNotNullParameter(pagedList, "result");
        // The page is stored before the callback runs, so code inside the callback already sees
        // the new history on the presenter.
        this.this$0.history = pagedList;
        // getHasMore is boxed with Boolean.valueOf because Function2 takes object arguments.
        this.$callback.invoke(pagedList.getItems(), Boolean.valueOf(pagedList.getHasMore()));
        return Unit.INSTANCE;
    }
}
