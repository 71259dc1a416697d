/*
 * Hides the player's Lottie loading animation. It reads the loading binding through
 * loadingBindingLazy on every call, and returns Unit typed as Object.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import app.binding.LottieBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerLoadingHideAction extends Lambda<Object> implements Function0<Object> {
    public final PlayerActivity activity;

    public PlayerLoadingHideAction(PlayerActivity playerActivity) {
        super(0);
        this.activity = playerActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LottieAnimationView lottieAnimationView = this.activity.loadingBindingLazy.getValue().lavLoading;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        ViewUtils.hide(lottieAnimationView);
        return Unit.INSTANCE;
    }
}
