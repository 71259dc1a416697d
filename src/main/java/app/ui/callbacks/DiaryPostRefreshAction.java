package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.DiaryPostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that calls finishToMain() on the diary post activity. The clicked view is unused.
 */
public final class DiaryPostRefreshAction extends Lambda implements Function1 {
    public final DiaryPostActivity activity;

    public DiaryPostRefreshAction(DiaryPostActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        activity.finishToMain();
        return Unit.INSTANCE;
    }
}
