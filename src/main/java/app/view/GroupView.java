/*
 * Authenticated view for duet invites, gift sending and notification loading; only inviteDuet
 * types its callbacks, and loadNotification takes just an error callback.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public interface GroupView extends AuthenticatedView {
    void inviteDuet(String id, String userId, Function0<Unit> onDone, Function1<? super Throwable, Unit> fallback);

    void sendGift(String id, String displayType, String receiverId, String msg, Function0 giftSentAction, Function1 giftErrorHandler);

    void loadNotification(String id, Function1 errorCallback);
}
