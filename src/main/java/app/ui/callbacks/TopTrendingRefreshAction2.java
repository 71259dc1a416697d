/*
 * A zero-argument action that calls loadIfEmpty on the captured TopTrendingActivity and returns
 * Unit.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.TopTrendingActivity;

public final class TopTrendingRefreshAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TopTrendingActivity activity;

    public TopTrendingRefreshAction2(TopTrendingActivity topTrendingActivity) {
        super(0);
        this.activity = topTrendingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TopTrendingActivity topTrendingActivity = this.activity;
        // The value read here is not passed on; loadIfEmpty is called with no arguments.
        int tabIndex = TopTrendingActivity.DEFAULT_TAB_INDEX;
        topTrendingActivity.loadIfEmpty();
        return kotlin.Unit.INSTANCE;
    }
}
