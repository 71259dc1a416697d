/*
 * Delivers a GiftSender result to the gift giving presenter's TrackCallback view by calling
 * onGiftResult.
 */
package presenter.callbacks;

import app.callback2.TrackCallback;
import app.model2.GiftSender;
import com.garrato.karaoke.presenter.impl.IAPGiftGivingPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IAPGiftGivingResultAction extends Lambda<Unit> implements Function1<GiftSender, Unit> {

    public final IAPGiftGivingPresenterImpl presenter;

    public IAPGiftGivingResultAction(IAPGiftGivingPresenterImpl iAPGiftGivingPresenterImpl) {
        super(1);
        this.presenter = iAPGiftGivingPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(GiftSender sender) {
        GiftSender giftSender = sender;
        // A null sender fails here, before the view is reached.
        Intrinsics.checkNotNullParameter(giftSender, "it");
        TrackCallback trackCallback = this.presenter.view;
        if (trackCallback != null) {
            // Only the sender is passed; the second argument of onGiftResult is always null from
            // this action.
            trackCallback.onGiftResult(giftSender, null);
            return Unit.INSTANCE;
        }
        // If the view was never set, the result is not delivered and
        // UninitializedPropertyAccessException is thrown.
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
