package app.view;

public interface GiftPurchaseView extends BaseView {
    /**
     * The quantity is a primitive int here but a boxed Integer in purchaseGiftItem.
     */
    void loadGiftPrice(String giftId, Integer optionalPrice, int quantity, ListCallback listCallback, ErrorCallback errorCallback);

    void purchaseGiftItem(String giftId, Integer optionalPrice, Integer quantity, long timestamp, String token, ResultCallback errorCallback, SuccessCallback successCallback);
}
