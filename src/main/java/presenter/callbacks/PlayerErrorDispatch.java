/*
 * A one-argument error function that chooses a view method by the type of error, using a tag and a
 * code fixed when it was built.
 */
package presenter.callbacks;

import app.callback2.SyncCallback;
import app.error2.GenericErrorN;
import com.garrato.karaoke.presenter.impl.PlayerPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerErrorDispatch extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final int code;
    public final PlayerPresenterImpl presenter;
    public final String tag;

    public PlayerErrorDispatch(PlayerPresenterImpl playerPresenterImpl, String str, int i) {
        super(1);
        this.presenter = playerPresenterImpl;
        this.tag = str;
        this.code = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable th) {
        Throwable th2 = th;
        Intrinsics.checkNotNullParameter(th2, "it");
        // Errors that are GenericErrorN instances, including subclasses, go to showTaggedError
        // with the tag and true. Any other Throwable goes to showCodedError with the code. For
        // example, built with tag "t" and code 5, an IOException leads to showCodedError(5, e).
        if (th2 instanceof GenericErrorN) {
            SyncCallback syncCallback = this.presenter.view;
            // Both branches throw UninitializedPropertyAccessException when the view is null, so
            // no error reaches the view before it is set.
            if (syncCallback != null) {
                syncCallback.showTaggedError(this.tag, th2, true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            SyncCallback syncCallback2 = this.presenter.view;
            if (syncCallback2 != null) {
                syncCallback2.showCodedError(this.code, th2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
