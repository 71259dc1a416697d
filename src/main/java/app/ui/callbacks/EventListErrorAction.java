/*
 * Puts the event list screen back into its loading state by showing the Lottie loading animation
 * and hiding the error layout.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.LottieBinding;
import app.ui.view.ViewExtensions;
import com.garrato.karaoke.ui.activity.EventListActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventListErrorAction extends Lambda implements Function0 {
    public final EventListActivity activity;

    public EventListErrorAction(EventListActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // The loading view is reached through the binding's getValue accessor and the error layout
        // through getErrorBinding. If either view is null, the check throws a NullPointerException
        // that names that binding path.
        LottieAnimationView lavLoading = ((LottieBinding) this.activity.loadingBinding.getValue()).lavLoading;
        Intrinsics.checkNotNullExpressionValue(lavLoading, "loadingBinding.lavLoading");
        ViewExtensions.show(lavLoading);
        ErrorLayout errorLayout = this.activity.getErrorBinding().lytError;
        Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
        ViewExtensions.hide(errorLayout);
        return Unit.INSTANCE;
    }
}
