package app.ui.callbacks;

import app.ui.adapter.TopTrendingBeatAdapter;
import app.util2.LoadingManager;

import com.garrato.karaoke.ui.activity.TopTrendingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Switching the trending type updates the title, empties the list and shows loading before
 * requesting the new type.
 */
public final class TopTrendingTypeAction extends Lambda implements Function1 {

    public final TopTrendingActivity activity;

    public TopTrendingTypeAction(TopTrendingActivity topTrendingActivity) {
        super(1);
        this.activity = topTrendingActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String topTrendingType = (String) obj;
        Intrinsics.checkNotNullParameter(topTrendingType, "topTrendingType");
        TopTrendingActivity topTrendingActivity = this.activity;
        int i = TopTrendingActivity.DEFAULT_TAB_INDEX;
        topTrendingActivity.updateTitle(topTrendingType);
        TopTrendingBeatAdapter topTrendingBeatAdapter = this.activity.adapter;
        if (topTrendingBeatAdapter != null) {
            // Items are cleared and the whole adapter is refreshed, so old beats never show under
            // the new title.
            topTrendingBeatAdapter.beats.getItems().clear();
            TopTrendingBeatAdapter topTrendingBeatAdapter2 = this.activity.adapter;
            if (topTrendingBeatAdapter2 != null) {
                topTrendingBeatAdapter2.notifyDataSetChanged();
                LoadingManager loadingManager = this.activity.loadingManager;
                // adapter and loadingManager are late-initialised. If either is unset this throws
                // UninitializedPropertyAccessException after the title has already changed, and
                // for loadingManager after the list was already cleared.
                if (loadingManager != null) {
                    loadingManager.showLoading();
                    this.activity.getPresenter().setProfileAvatar(topTrendingType);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
