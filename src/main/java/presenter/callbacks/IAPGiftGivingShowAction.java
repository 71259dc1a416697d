/*
 * Sets the gift giving presenter's loading flag and reports true to its TrackCallback view through
 * onSelectionChanged. It acts only on the change from false to true, so repeated calls notify the
 * view once. IAPGiftGivingHideAction clears the flag.
 */
package presenter.callbacks;

import app.callback2.TrackCallback;
import com.garrato.karaoke.presenter.impl.IAPGiftGivingPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IAPGiftGivingShowAction extends Lambda<Unit> implements Function0<Unit> {

    public final IAPGiftGivingPresenterImpl presenter;

    public IAPGiftGivingShowAction(IAPGiftGivingPresenterImpl iAPGiftGivingPresenterImpl) {
        super(0);
        this.presenter = iAPGiftGivingPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        IAPGiftGivingPresenterImpl iAPGiftGivingPresenterImpl = this.presenter;
        // While the flag is already true, the view is not told again.
        if (!iAPGiftGivingPresenterImpl.loading) {
            iAPGiftGivingPresenterImpl.loading = true;
            TrackCallback trackCallback = iAPGiftGivingPresenterImpl.view;
            if (trackCallback != null) {
                trackCallback.onSelectionChanged(true);
            } else {
                // An unset view throws UninitializedPropertyAccessException with the flag already
                // true; the throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
