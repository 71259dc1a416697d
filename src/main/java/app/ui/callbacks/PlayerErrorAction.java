/*
 * Retry action for the player's error state: it shows the Lottie loading animation and hides the
 * error layout, both read from the activity's bindings, then returns Unit.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import app.binding.LottieBinding;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import app.ui.view.ViewUtils;

public final class PlayerErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PlayerActivity activity;

    public PlayerErrorAction(PlayerActivity playerActivity) {
        super(0);
        this.activity = playerActivity;
    }

    @Override
    public final Object invoke() {
        // The loading view comes from a lazy binding, so the first call here may create that
        // binding.
        LottieAnimationView lottieAnimationView = this.activity.loadingBindingLazy.getValue().lavLoading;
        ViewUtils.show(lottieAnimationView);
        ErrorLayout errorLayout = this.activity.getErrorBinding().lytError;
        ViewUtils.hide(errorLayout);
        return kotlin.Unit.INSTANCE;
    }
}
