/*
 * Switches the search screen into its loading state. It hides the suggestion list, the completion
 * list, the search hint and the error layout, and then shows the loading animation. The loading
 * binding comes from a Kotlin lazy delegate, so the first call here creates it.
 */
package app.ui.callbacks;

import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import app.binding.LottieBinding;
import app.binding.SearchActivityBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.SearchActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class SearchLoadingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SearchActivity activity;

    public SearchLoadingAction(SearchActivity searchActivity) {
        super(0);
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke() {
        OverScrollableRecyclerView overScrollableRecyclerView = ((SearchActivityBinding) this.activity.getBinding()).lytSuggestion;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(overScrollableRecyclerView, "binding.lytSuggestion");
        // Every content view is hidden before the animation is shown, so the animation is the only
        // visible state afterwards.
        ViewUtils.hide(overScrollableRecyclerView);
        OverScrollableRecyclerView overScrollableRecyclerView2 = ((SearchActivityBinding) this.activity.getBinding()).lytCompletion;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(overScrollableRecyclerView2, "binding.lytCompletion");
        ViewUtils.hide(overScrollableRecyclerView2);
        FrameLayout frameLayout = ((SearchActivityBinding) this.activity.getBinding()).lytSearchHint;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.lytSearchHint");
        ViewUtils.hide(frameLayout);
        ErrorLayout errorLayout = this.activity.getErrorBinding().lytError;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
        // The error layout is hidden too, so a retry from an error state does not leave the error
        // message behind the loader.
        ViewUtils.hide(errorLayout);
        // Calling getValue on the lazy delegate builds the loading binding the first time and
        // returns the same instance after that.
        LottieAnimationView lottieAnimationView = ((LottieBinding) this.activity.loadingBindingLazy.getValue()).lavLoading;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingBinding.lavLoading");
        ViewUtils.show(lottieAnimationView);
        return kotlin.Unit.INSTANCE;
    }
}
