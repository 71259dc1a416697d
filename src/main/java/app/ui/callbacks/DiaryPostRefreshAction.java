/*
 * Click handler that ignores the clicked view and calls finishToMain() on the DiaryPostActivity it
 * holds.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.DiaryPostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiaryPostRefreshAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final DiaryPostActivity activity;

    public DiaryPostRefreshAction(DiaryPostActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View obj) {
        View it = obj;
        activity.finishToMain();
        return Unit.INSTANCE;
    }
}
