/*
 * Click handler that ignores its argument and asks the top duet screen to finish and return to the
 * main screen through finishToMain.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.TopDuetActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TopDuetClickHandler extends Lambda implements Function1 {
    public final TopDuetActivity activity;

    public TopDuetClickHandler(TopDuetActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object it) {
        activity.finishToMain();
        return Unit.INSTANCE;
    }
}
