/*
 * A one-argument function that passes any non-null Throwable unchanged to the player presenter's
 * view through showError.
 */
package presenter.callbacks;

import app.callback2.SyncCallback;
import com.garrato.karaoke.presenter.impl.PlayerPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final PlayerPresenterImpl presenter;

    public PlayerErrorHandler(PlayerPresenterImpl playerPresenterImpl) {
        super(1);
        this.presenter = playerPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable th) {
        Throwable th2 = th;
        // A null argument throws NullPointerException. A null view throws
        // UninitializedPropertyAccessException below. In both cases the view is not called.
        Intrinsics.checkNotNullParameter(th2, "it");
        SyncCallback syncCallback = this.presenter.view;
        if (syncCallback != null) {
            syncCallback.showError(th2);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
