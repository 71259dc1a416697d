/*
 * No-argument callback that hides the loading layout of the duet discovery screen through
 * ViewUtils.hide and returns Unit.
 */
package app.ui.callbacks;

import android.widget.LinearLayout;

import app.binding.DiscoverDuetBinding;
import com.garrato.karaoke.ui.activity.DiscoverDuetActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.view.ViewUtils;

public final class DiscoverDuetLoadingAction2 extends Lambda implements Function0 {
    public final DiscoverDuetActivity activity;

    public DiscoverDuetLoadingAction2(DiscoverDuetActivity discoverDuetActivity) {
        super(0);
        this.activity = discoverDuetActivity;
    }

    @Override
    public final Object invoke() {
        // The activity's binding is cast to DiscoverDuetBinding to reach lytLoading; a binding of
        // another type would throw ClassCastException.
        LinearLayout linearLayout = ((DiscoverDuetBinding) this.activity.getBinding()).lytLoading;
        // A null layout throws here, with the binding path as the message, so hide is never
        // reached.
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.lytLoading");
        ViewUtils.hide(linearLayout);
        return Unit.INSTANCE;
    }
}
