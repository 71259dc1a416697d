/*
 * Declares a gift feature flag, loading gift lists and history, and sending or purchasing gifts
 * through raw callbacks.
 */
package app.view;

import kotlin.jvm.functions.Function1;
import app.model.list.LoadMoreInfo;
import com.garrato.karaoke.presenter.impl.NoOpErrorHandler;
import presenter.callbacks.IAPGiftGivingErrorHandler;
import presenter.callbacks.IAPGiftGivingResultAction;

public interface GiftView2 extends BaseView {
    boolean isGiftEnabled();

    /**
     * The error callback comes first, and results arrive through a two-argument Function2.
     */
    void loadGiftList(Function1 onError, kotlin.jvm.functions.Function2 onResult);

    void sendGift(Function1 doOnError, Function1 onWalletLoad);

    void purchaseGift(String targetId, String giftId, int quantity, boolean anonymous, Function1 onError, Function1 onResult);

    void loadGiftHistory(String userId, LoadMoreInfo loadMore, Function1 onError, Function1 onResult);
}
