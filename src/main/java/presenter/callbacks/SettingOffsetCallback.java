/*
 * Function that takes a size as a Number, adds the beat, lyric and encode sizes computed by the
 * setting presenter, and passes the total to the callback given at construction.
 */
package presenter.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import com.garrato.karaoke.presenter.impl.SettingPresenterImpl;
import app.callback2.EqualizerCallback;

public final class SettingOffsetCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Function1<? super Long, Unit> callback;
    public final SettingPresenterImpl presenter;

    public SettingOffsetCallback(SettingPresenterImpl impl, Function1<? super Long, Unit> callback) {
        super(1);
        this.presenter = impl;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, and its value becomes a long; for example 1.9 becomes 1.
        long longValue = ((Number) obj).longValue();
        SettingPresenterImpl impl = this.presenter;
        EqualizerCallback view = impl.view;
        Activity activity = null;
        if (view != null) {
            // The sizes are computed only when the view is an Activity; otherwise the function
            // returns Unit without calling the callback.
            if (view instanceof Activity) {
                activity = (Activity) view;
            }
            if (activity != null) {
                // Adds the beat, lyric and encode cache sizes to the given size.
                long withBeat = SettingPresenterImpl.computeCacheSize(impl, activity, "beat") + longValue;
                long withLyric = SettingPresenterImpl.computeCacheSize(this.presenter, activity, "lyric") + withBeat;
                // Example: a start of 100 with beat 200, lyric 50 and encode 25 passes 100 + 200 +
                // 50 + 25 = 375 to the callback.
                this.callback.invoke(SettingPresenterImpl.computeCacheSize(this.presenter, activity, "encode") + withLyric);
                return kotlin.Unit.INSTANCE;
            }
            return kotlin.Unit.INSTANCE;
        }
        // A null view throws UninitializedPropertyAccessException naming view, and the callback is
        // not called.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
