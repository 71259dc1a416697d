/*
 * Prepares media for a small batch of playlist items inside an RxJava Completable. Starting at
 * startIndex, it prepares items up to, but not including, endIndex. It stops after three items or
 * once the subscriber has disposed, and then signals completion.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.PlayerActivity;

import java.io.IOException;


public final class PlayerCommentLoader implements io.reactivex.CompletableOnSubscribe {
    /**
     * Inclusive start of the range of indices into the activity adapter's primaryList.
     */
    public final int startIndex;
    /**
     * Exclusive end of that range.
     */
    public final int endIndex;
    public final PlayerActivity activity;

    public PlayerCommentLoader(int i, int i2, PlayerActivity playerActivity) {
        this.startIndex = i;
        this.endIndex = i2;
        this.activity = playerActivity;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter taskCallback) throws IOException {
        int i = this.startIndex;
        int i2 = this.endIndex;
        PlayerActivity playerActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerActivity, "this$0");
        int i3 = 0;
        // Prepares at most three items of the range, stopping early when cancelled
        while (i < i2 && !taskCallback.isDisposed()) {
            playerActivity.prepareMedia(playerActivity.getAdapter().primaryList.get(i));
            i3++;
            // For example, start 5 and end 10 prepares items 5, 6 and 7; start 5 and end 6
            // prepares only item 5; start 5 and end 5 prepares none.
            if (i3 >= 3) {
                break;
            }
            i++;
        }
        // Completion is signalled even when the loop stopped because the subscription was
        // disposed.
        taskCallback.onComplete();
    }
}
