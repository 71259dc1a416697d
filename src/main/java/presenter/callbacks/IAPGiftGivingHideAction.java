/*
 * Clears the gift giving presenter's loading flag and reports false to its TrackCallback view
 * through onSelectionChanged. Nothing happens when the flag is already clear.
 * IAPGiftGivingShowAction sets the same flag, so the pair keeps it matched with what the view last
 * received.
 */
package presenter.callbacks;

import app.callback2.TrackCallback;
import com.garrato.karaoke.presenter.impl.IAPGiftGivingPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IAPGiftGivingHideAction extends Lambda<Unit> implements Function0<Unit> {

    public final IAPGiftGivingPresenterImpl presenter;

    public IAPGiftGivingHideAction(IAPGiftGivingPresenterImpl iAPGiftGivingPresenterImpl) {
        super(0);
        this.presenter = iAPGiftGivingPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        IAPGiftGivingPresenterImpl iAPGiftGivingPresenterImpl = this.presenter;
        // A clear flag means false was already sent, so the view is not told again.
        if (iAPGiftGivingPresenterImpl.loading) {
            iAPGiftGivingPresenterImpl.loading = false;
            TrackCallback trackCallback = iAPGiftGivingPresenterImpl.view;
            if (trackCallback != null) {
                trackCallback.onSelectionChanged(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                // An unset view throws UninitializedPropertyAccessException after the flag is
                // already false; the throw null is never reached.
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
