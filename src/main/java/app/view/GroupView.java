package app.view;

import com.garrato.karaoke.presenter.impl.GiftPresenterImpl.GiftErrorHandler;
import com.garrato.karaoke.presenter.impl.GiftPresenterImpl.GiftSentAction;

/**
 * sendGift takes count as a String here, while GiftView.sendGift takes an int quantity.
 */
public interface GroupView extends AuthenticatedView {
    void joinGroup(String id, String groupId, qi.a_2<kotlin.Unit> onSuccess, qi.l_2<? super Throwable, kotlin.Unit> onError);

    void sendGift(String id, String key, String count, String message, GiftSentAction giftSentAction, GiftErrorHandler giftErrorHandler);

    /**
     * leaveGroup reports through a single ResultCallback.
     */
    void leaveGroup(String groupId, ResultCallback onResult);
}
