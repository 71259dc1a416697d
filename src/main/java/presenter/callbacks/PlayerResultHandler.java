/*
 * A one-argument function that hands a loaded PagedList to the player presenter's view through
 * showResult. The list is passed as it is, with no filtering or paging logic here.
 */
package presenter.callbacks;

import app.callback2.SyncCallback;
import app.model.list.PagedList;
import com.garrato.karaoke.presenter.impl.PlayerPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerResultHandler extends Lambda<Unit> implements Function1<PagedList, Unit> {
    public final PlayerPresenterImpl presenter;

    public PlayerResultHandler(PlayerPresenterImpl playerPresenterImpl) {
        super(1);
        this.presenter = playerPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(PagedList pagedList) {
        PagedList pagedList2 = pagedList;
        // A null list throws NullPointerException. A null view throws
        // UninitializedPropertyAccessException below. In both cases nothing reaches showResult.
        Intrinsics.checkNotNullParameter(pagedList2, "it");
        SyncCallback syncCallback = this.presenter.view;
        if (syncCallback != null) {
            syncCallback.showResult(pagedList2);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
