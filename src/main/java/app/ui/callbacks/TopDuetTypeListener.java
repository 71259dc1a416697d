/*
 * Switches the top duet chart to another trending type. In order, it records the type on the
 * activity, empties the adapter's items and redraws, shows loading, and then passes the type to
 * the presenter. Old rows disappear before any new data arrives.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.TopDuetActivity;

import app.util2.LoadingManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.adapter.DuetChartAdapter;

public final class TopDuetTypeListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final TopDuetActivity activity;

    public TopDuetTypeListener(TopDuetActivity topDuetActivity) {
        super(1);
        this.activity = topDuetActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String str) {
        invoke2(str);
        return Unit.INSTANCE;
    }

    public final void invoke2(String topTrendingType) {
        Intrinsics.checkNotNullParameter(topTrendingType, "topTrendingType");
        this.activity.selectTopTrendingType(topTrendingType);
        DuetChartAdapter duetChartAdapter = this.activity.adapter;
        // adapter and loadingManager are late-initialised; using this callback before the activity
        // sets them throws instead of skipping the step.
        if (duetChartAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        duetChartAdapter.items.getItems().clear();
        DuetChartAdapter duetChartAdapter2 = this.activity.adapter;
        if (duetChartAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Full refresh, because the whole list was cleared and no single-row notification would
        // describe that.
        duetChartAdapter2.notifyDataSetChanged();
        LoadingManager loadingManager = this.activity.loadingManager;
        if (loadingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
        loadingManager.showLoading();
        // Called last, after loading is shown, so whatever the presenter delivers goes into an
        // empty adapter.
        this.activity.getPresenter().setBio(topTrendingType);
    }
}
