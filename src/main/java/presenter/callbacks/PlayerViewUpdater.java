/*
 * A one-argument function that, when given a Comment, refreshes one item on the player presenter's
 * view. The item's position is fixed at construction.
 */
package presenter.callbacks;

import app.callback2.SyncCallback;
import com.garrato.karaoke.presenter.impl.PlayerPresenterImpl;
import app.model2.Comment;

public final class PlayerViewUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PlayerPresenterImpl presenter;
    public final int $position;

    public PlayerViewUpdater(PlayerPresenterImpl playerPresenterImpl, int i) {
        super(1);
        this.presenter = playerPresenterImpl;
        this.$position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Comment) obj, "it");
        SyncCallback view = this.presenter.view;
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // updateItem receives null, not the comment, so the comment is only used for the null
        // check. The view is read from the presenter when invoke runs and must be assigned.
        view.updateItem(this.$position, null);
        return kotlin.Unit.INSTANCE;
    }
}
