/*
 * Click handler that passes the clicked view unchanged to TopTrendingActivity's showTrendingSheet.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.TopTrendingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TopTrendingClickAction extends Lambda implements Function1 {
    public final TopTrendingActivity activity;

    public TopTrendingClickAction(TopTrendingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a View makes this cast throw ClassCastException.
        View it = (View) obj;
        TopTrendingActivity topTrendingActivity = activity;
        topTrendingActivity.showTrendingSheet(it);
        return Unit.INSTANCE;
    }
}
