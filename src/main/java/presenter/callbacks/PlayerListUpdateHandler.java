/*
 * Passes an updated list from the player presenter to its view's updateList. A null list fails
 * Kotlin's null-parameter check first. A view that has not been set raises the
 * uninitialized-property exception rather than dropping the update.
 */
package presenter.callbacks;

import app.callback2.SyncCallback;
import com.garrato.karaoke.presenter.impl.PlayerPresenterImpl;
import java.util.List;

public final class PlayerListUpdateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PlayerPresenterImpl presenter;

    public PlayerListUpdateHandler(PlayerPresenterImpl presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        SyncCallback view = this.presenter.view;
        if (view != null) {
            view.updateList(list);
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
