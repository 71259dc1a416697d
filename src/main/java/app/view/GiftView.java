package app.view;

import app.model2.AppConfig;

/**
 * sendGift takes several adjacent String ids, so swapped arguments still compile.
 */
public interface GiftView extends BaseView {
    void loadGifts(SuccessCallback onSuccess);

    /**
     * Keep the order giftId, senderId, receiverId, videoId, message here.
     */
    void sendGift(int quantity, String giftId, String senderId, String receiverId, String videoId, String message, ResultCallback onResult);

    void observeConfig(qi.l_2<? super AppConfig, kotlin.Unit> onConfig);
}
