/*
 * Completable source that prepares each media item in the player adapter's primary list, from
 * start to end inclusive, in order on the subscribing thread. It completes once the loop ends.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.PlayerActivity;


import java.io.IOException;

public final class PlayerQueueRangeWriter implements io.reactivex.CompletableOnSubscribe {
    public final int start;

    public final int end;

    public final PlayerActivity activity;

    public PlayerQueueRangeWriter(int i, int i2, PlayerActivity playerActivity) {
        this.start = i;
        this.end = i2;
        this.activity = playerActivity;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter taskCallback) throws IOException {
        int index = this.start;
        int last = this.end;
        PlayerActivity activity2 = this.activity;
        PlayerActivity.IntentFactory companion = PlayerActivity.intentFactory;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity2, "this$0");
        // When start is greater than end, nothing is prepared, yet onComplete still fires.
        if (index <= last) {
            while(true) {
                // Checked before each item, so a disposed subscription stops early. onComplete is
                // still called afterwards.
                if (taskCallback.isDisposed()) {
                    break;
                }
                // Indices outside primaryList throw from get, and the emitter is then never
                // completed by this method.
                activity2.prepareMedia(activity2.getAdapter().primaryList.get(index));
                // Testing equality before incrementing keeps end inclusive and avoids overflow
                // when end is Integer.MAX_VALUE.
                if (index == last) {
                    break;
                }
                ++index;
            }
        }

        taskCallback.onComplete();
    }
}
