/*
 * Success handler for a paged WalletPresenter request; it passes the page's items and its has-more
 * flag to a two-argument callback.
 */
package app.social;

import app.model.list.PagedList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageResultHandler extends Lambda implements Function1 {
    public final WalletPresenter presenter;
    public final Function2 callback;

    public PageResultHandler(WalletPresenter presenter, Function2 onResult) {
        super(1);
        this.presenter = presenter;
        this.callback = onResult;
    }

    @Override
    public final Object invoke(Object o) {
        PagedList result = (PagedList)o;
        Intrinsics.checkNotNullParameter(result, "result");
        // Stored before the callback runs, so the presenter already holds this page while the
        // callback executes.
        presenter.history = result;
        callback.invoke(result.getItems(), result.getHasMore());
        return Unit.INSTANCE;
    }
}
