package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.TopTrendingActivity;

public final class TopTrendingRefreshAction2 extends kotlin.jvm.internal.Lambda implements qi.a_2 {
    public final TopTrendingActivity activity;

    public TopTrendingRefreshAction2(TopTrendingActivity topTrendingActivity) {
        super(0);
        this.activity = topTrendingActivity;
    }

    /**
     * Delegates to loadIfEmpty. No other screen state changes here.
     */
    @Override // qi.a_2
    public final Object a() {
        TopTrendingActivity topTrendingActivity = this.activity;
        int tabIndex = TopTrendingActivity.DEFAULT_TAB_INDEX;
        topTrendingActivity.loadIfEmpty();
        return kotlin.Unit.INSTANCE;
    }
}
