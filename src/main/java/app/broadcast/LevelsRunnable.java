/*
 * Delivers a list of levels to a FrameLevelReceiver's onLevels callback when run;
 * FrameLevelReceiver posts it to its main-thread handler so this happens on the UI thread.
 */
package app.broadcast;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LevelsRunnable implements Runnable {
    public final FrameLevelReceiver owner;
    /**
     * Raw ArrayList taken straight from the intent extra, with no element type check.
     */
    public final ArrayList levels;

    public LevelsRunnable(FrameLevelReceiver frameLevelReceiver, ArrayList arrayList) {
        this.owner = frameLevelReceiver;
        this.levels = arrayList;
    }

    @Override
    public final void run() {
        FrameLevelReceiver receiver = this.owner;
        ArrayList levels = this.levels;
        Intrinsics.checkNotNullParameter(receiver, "this$0");
        Intrinsics.checkNotNullParameter(levels, "$levels");
        receiver.onLevels.invoke(levels);
    }
}
