/*
 * Hides the Lottie loading animation of a GenreListActivity. The binding comes from the activity's
 * loadingBinding holder, whose value is read and cast to LottieBinding on each call.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.LottieBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.GenreListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GenreListHideLoadingAction extends Lambda implements Function0 {
    public final GenreListActivity activity;

    public GenreListHideLoadingAction(GenreListActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LottieAnimationView animation = ((LottieBinding) activity.loadingBinding.getValue()).lavLoading;
        // If the binding has no such view, this throws with the label loadingBinding.lavLoading
        // before ViewUtils.hide is reached.
        Intrinsics.checkNotNullExpressionValue(animation, "loadingBinding.lavLoading");
        ViewUtils.hide(animation);
        return Unit.INSTANCE;
    }
}
