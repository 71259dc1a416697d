/*
 * A callback from the gift thanks sheet that takes a comment id. It opens the player's comment
 * sheet for the record at the current position, then replaces the gift sheet's dismiss action,
 * dismisses the sheet and clears giftDialog.
 */
package app.ui.callbacks;

import app.model2.KaraokeRecord;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import gift.GiftThanksSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerCommentHandler extends Lambda implements Function1 {
    public final PlayerActivity activity;
    public final GiftThanksSheet presenter;

    public PlayerCommentHandler(PlayerActivity playerActivity, GiftThanksSheet giftThanksSheet) {
        super(1);
        this.activity = playerActivity;
        this.presenter = giftThanksSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "commentId");
        PlayerActivity playerActivity = this.activity;
        // The record is looked up from the adapter at the listener's currentPosition at call time,
        // not when the handler was built.
        playerActivity.showCommentSheet((KaraokeRecord) playerActivity.getAdapter().getItem(this.activity.getListener().currentPosition), null, str, null, null);
        // The dismiss action is replaced before dismissSheet is called, so the previously set
        // action is not the one in place for this dismissal.
        this.presenter.setDismissAction(EmptyAction2.INSTANCE);
        this.presenter.dismissSheet();
        this.activity.giftDialog = null;
        return Unit.INSTANCE;
    }
}
