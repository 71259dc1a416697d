/*
 * Success callback for a further page of wallet transactions. It appends the page to the
 * presenter's history and then passes the page's items and hasMore flag to onPageLoaded. history
 * must already hold a list. If it is null, the Kotlin uninitialized-property error is thrown and
 * onPageLoaded is not called.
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
import org.jetbrains.annotations.NotNull;

public final class HistoryPageLoadedAction extends Lambda<Unit> implements Function1<PagedList<Transaction>, Unit> {
   public final WalletPresenter presenter;
   public final Function2<List<Transaction>, Boolean, Unit> onPageLoaded;

   @SuppressWarnings("unchecked")
   public HistoryPageLoadedAction(WalletPresenter presenter, Function2 onPageLoaded) {
      super(1);
      this.presenter = presenter;
      this.onPageLoaded = (Function2<List<Transaction>, Boolean, Unit>) onPageLoaded;
   }

   @Override
   public final Unit invoke(@NotNull PagedList<Transaction> result) {
      Intrinsics.checkNotNullParameter(result, "result");
      PagedList<Transaction> history = this.presenter.history;
      if (history != null) {
         history.append(result);
         this.onPageLoaded.invoke(result.getItems(), result.getHasMore());
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("history");
      }
      return Unit.INSTANCE;
   }
}
