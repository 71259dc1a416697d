/*
 * Receives frame and level updates through LocalBroadcastManager and hands the parcelable lists
 * from the intent to onFrames or onLevels on the main thread. register stores the context and must
 * precede unregister, which otherwise throws. Frames go through a posted lambda, while levels go
 * through LevelsRunnable, which reads onLevels from this receiver. A missing list extra means
 * nothing is posted.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import app.model2.Banner;
import app.model2.LevelInfo2;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.functions.Function1;

public final class FrameLevelReceiver extends BroadcastReceiver {
    public static final int $stable = 0;
    public Context context;
    public final Function1<List<Banner>, Unit> onFrames;
    public final Function1<List<LevelInfo2>, Unit> onLevels;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public FrameLevelReceiver(Function1<? super List<Banner>, Unit> function1, Function1<? super List<LevelInfo2>, Unit> function12) {
        // The double cast drops the wildcard types; the list elements are not checked against
        // Banner or LevelInfo2 here, so their types rest on whoever sent the broadcast.
        this.onFrames = (Function1<List<Banner>, Unit>) (Function1) function1;
        this.onLevels = (Function1<List<LevelInfo2>, Unit>) (Function1) function12;
    }

    public final void register(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(context);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.garrato.karaoke.ACTION_FRAME_UPDATED");
        intentFilter.addAction("com.garrato.karaoke.ACTION_LEVEL_UPDATED");
        Unit unit = Unit.INSTANCE;
        instance.registerReceiver(this, intentFilter);
    }

    /**
     * A null context means register was never called; that case throws instead of returning
     * quietly.
     */
    public final void unregister() {
        Context context = this.context;
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            int hashCode = action.hashCode();
            // A hash other than the level value is tried as a frame update; the level branch still
            // confirms with equals, and other actions post nothing.
            if (hashCode != -550799046) {
                if (hashCode == 164138531 && action.equals("com.garrato.karaoke.ACTION_FRAME_UPDATED")) {
                    // The list is read as a raw ArrayList and handed over as is; a null list
                    // returns early so no callback gets null.
                    ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("extra_frames");
                    if (parcelableArrayListExtra == null) {
                        return;
                    }
                    this.handler.post(() -> this.onFrames.invoke(parcelableArrayListExtra));
                }
            } else if (action.equals("com.garrato.karaoke.ACTION_LEVEL_UPDATED")) {
                ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("extra_levels");
                if (parcelableArrayListExtra == null) {
                    return;
                }
                // LevelsRunnable carries this receiver and the list to the main thread, where it
                // calls onLevels.
                this.handler.post(new LevelsRunnable(this, parcelableArrayListExtra));
            }
        }
    }
}
