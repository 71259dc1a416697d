/*
 * Hides the loading animation inside the user bottom sheet of a MapActivity. The view is reached
 * through the activity's binding as btsUser.loading.animation.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.MapActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapHideLoadingAction extends Lambda<Unit> implements Function0<Unit> {
    public final MapActivity activity;

    public MapHideLoadingAction(MapActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        LottieAnimationView animation = activity.getBinding().btsUser.loading.animation;
        // A null view throws here with this label, instead of reaching ViewUtils.hide.
        Intrinsics.checkNotNullExpressionValue(animation, "binding.btsUser.loading.lavLoading");
        ViewUtils.hide(animation);
        return Unit.INSTANCE;
    }
}
