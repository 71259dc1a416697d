/*
 * Sends duet invites and gifts and loads a notification through the music API, running each
 * request with the base class helpers. It also inherits the session checks of
 * UserSessionRepository. Callers supply the callbacks for every call.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.view.GroupView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GiftInviteRepository extends UserSessionRepository implements GroupView {
    public final MusicApi musicApi;

    public GiftInviteRepository(SessionSettings cacheRepository, MusicApi musicApi) {
        super(cacheRepository);
        this.musicApi = musicApi;
    }

    @Override // app.view.GroupView
    public final void inviteDuet(String id, String userId, Function0<Unit> onDone, Function1<? super Throwable, Unit> fallback) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        // Both callbacks are passed straight through, failure handler first.
        runCompletable(this.musicApi.inviteDuet(id, userId), fallback, onDone);
    }

    @Override // app.view.GroupView
    public final void sendGift(String id, String displayType, String receiverId, String msg, Function0 giftSentAction, Function1 giftErrorHandler) {
        Intrinsics.checkNotNullParameter(displayType, "displayType");
        Intrinsics.checkNotNullParameter(receiverId, "receiverId");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The API takes the message before the display type, unlike this method's parameter order.
        // Both callbacks are wrapped in forwarder classes first.
        runCompletable(this.musicApi.sendGift(id, msg, displayType, receiverId), new GiftErrorForwarder(giftErrorHandler), new GiftSentForwarder(giftSentAction));
    }

    @Override // app.view.GroupView
    public final void loadNotification(String id, Function1 errorCallback) {
        // Only a result handler is supplied. The error slot is null, so failures are left to the
        // base helper.
        BaseRepository.subscribeWithDefaults(this, this.musicApi.getNotification(id), null, new NotificationResultForwarder(errorCallback), 2);
    }
}
