/*
 * Hides the Lottie loading animation on the search screen. The binding is fetched through the
 * activity's loadingBindingLazy on every call and cast to LottieBinding.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.activity.SearchActivity;

import app.ui.view.ViewUtils;
import kotlin.Unit;
import app.binding.LottieBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchLoadingAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final SearchActivity activity;

    public SearchLoadingAction2(SearchActivity searchActivity) {
        super(0);
        this.activity = searchActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        // getValue() is cast to LottieBinding; any other binding type in the holder would throw
        // ClassCastException here.
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.loadingBindingLazy.getValue()).lavLoading;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        ViewUtils.hide(lottieAnimationView);
    }
}
