package app.view;

import app.model.list.LoadMoreInfo;
import com.garrato.karaoke.presenter.impl.NoOpErrorHandler;
import presenter.callbacks.IAPGiftGivingErrorHandler;
import presenter.callbacks.IAPGiftGivingResultAction;

public interface GiftView2 extends BaseView {
    boolean isGiftEnabled();

    void loadGiftList(ResultCallback callback, SuccessCallback successCallback);

    /**
     * Takes no gift, recipient or amount, only the two handlers.
     */
    void sendGift(NoOpErrorHandler noOpErrorHandler, ResponseCallback responseCallback);

    /**
     * The amount is a primitive int and cannot be null. The anonymous flag is passed per purchase.
     */
    void purchaseGift(String productId, String userId, int amount, boolean anonymous, IAPGiftGivingErrorHandler iAPGiftGivingErrorHandler, IAPGiftGivingResultAction iAPGiftGivingResultAction);

    void loadGiftHistory(String userId, LoadMoreInfo loadMoreInfo, ListCallback listCallback, ErrorCallback errorCallback);
}
