/*
 * One-argument callback that opens the trending sheet on the top trending screen for the clicked
 * view.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.TopTrendingActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TopTrendingClickHandler extends Lambda implements Function1 {
    public final TopTrendingActivity activity;

    public TopTrendingClickHandler(TopTrendingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a View; anything else fails the cast.
        this.activity.showTrendingSheet((View) obj);
        return Unit.INSTANCE;
    }
}
