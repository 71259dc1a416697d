package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.NearbyRecordActivity;

import app.ui.view.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NearbyLoadingHider extends Lambda implements Function0 {

    public final NearbyRecordActivity activity;

    public NearbyLoadingHider(NearbyRecordActivity nearbyRecordActivity) {
        super(0);
        this.activity = nearbyRecordActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // loadingView is late-initialised. Calling this before it is set throws
        // UninitializedPropertyAccessException instead of doing nothing.
        View view = this.activity.loadingView;
        if (view != null) {
            ViewUtils.hide(view);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
        throw null;
    }
}
