package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.SearchActivity;

import app.ui.view.ViewUtils;
import app.kotlin.Unit;
import app.binding.LottieBinding;
import qi.Function0;
import ri.Intrinsics;
import ri.Lambda;

/**
 * Hides the search loading animation. Any error view is left as it is.
 */
public final class SearchLoadingAction2 extends Lambda implements Function0<Unit> {
    public final SearchActivity activity;

    public SearchLoadingAction2(SearchActivity searchActivity) {
        super(0);
        this.activity = searchActivity;
    }

    @Override // qi.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        // Calling a() on loadingBinding returns its binding. A null lavLoading throws.
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.loadingBinding.a()).lavLoading;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        ViewUtils.hide(lottieAnimationView);
    }
}
