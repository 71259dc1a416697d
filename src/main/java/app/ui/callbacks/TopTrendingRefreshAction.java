/*
 * Click callback on the top trending screen that calls finishToMain on the activity. The clicked
 * view is ignored.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.TopTrendingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TopTrendingRefreshAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final TopTrendingActivity activity;

    public TopTrendingRefreshAction(TopTrendingActivity topTrending) {
        super(1);
        this.activity = topTrending;
    }

    @Override
    public final Unit invoke(View button) {
        this.activity.finishToMain();
        return Unit.INSTANCE;
    }
}
