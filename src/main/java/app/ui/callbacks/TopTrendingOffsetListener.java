/*
 * Tracks the app bar's collapse on the top trending screen and turns it into a ratio from 0
 * (expanded) to 1 (fully collapsed), stored on the activity. From that ratio it fades the header
 * out and fades the toolbar background and title in over the last quarter of the collapse. It also
 * moves the loading and error views up by two thirds of the scroll range that is still visible.
 */
package app.ui.callbacks;

import android.view.View;

import app.binding.TopTrendingBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.garrato.karaoke.ui.activity.TopTrendingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TopTrendingOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final TopTrendingActivity activity;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        TopTrendingActivity topTrendingActivity = this.activity;
        int i2 = TopTrendingActivity.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(topTrendingActivity, "this$0");
        // A null app bar is ignored.
        if (appBarLayout != null) {
            // Fraction of the app bar that is collapsed
            float totalScrollRange = (-(float) i) / appBarLayout.getTotalScrollRange();
            // Views are updated only when the ratio has changed, so repeated equal offsets do no
            // work.
            if (totalScrollRange != this.activity.getToolbarCollapseRatio()) {
                TopTrendingActivity topTrendingActivity2 = this.activity;
                topTrendingActivity2.setToolbarCollapseRatio(totalScrollRange);
                topTrendingActivity2.getHeaderBinding().rootView.setAlpha(1 - this.activity.getToolbarCollapseRatio());
                // Example: at 0.75 the toolbar alpha is (0.75 - 0.75) * 4 = 0 and at 1 it is 1,
                // while over the same span the header alpha goes from 0.25 to 0.
                this.activity.getBinding3().toolbarBackground.setAlpha((this.activity.getToolbarCollapseRatio() - 0.75f) * 4);
                this.activity.getBinding3().toolbarTitle.setAlpha((this.activity.getToolbarCollapseRatio() - 0.75f) * 4);
                TopTrendingActivity topTrendingActivity3 = this.activity;
                float f = topTrendingActivity3.getToolbarCollapseRatio();
                float totalScrollRange2 = appBarLayout.getTotalScrollRange();
                View view = this.activity.loadingView;
                if (view != null) {
                    // With range 400 and ratio 0, both views move up by 400 * 2 / 3, about 267
                    // pixels; at ratio 1 they return to 0. Either view unset throws
                    // UninitializedPropertyAccessException.
                    view.setTranslationY(((f - 1) * totalScrollRange2 * 2) / 3);
                    View view2 = this.activity.errorView;
                    if (view2 != null) {
                        view2.setTranslationY(((f - 1) * totalScrollRange2 * 2) / 3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("errorView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                    throw null;
                }
            }
        }
    }

    public TopTrendingOffsetListener(TopTrendingActivity topTrendingActivity) {
        this.activity = topTrendingActivity;
    }
}
