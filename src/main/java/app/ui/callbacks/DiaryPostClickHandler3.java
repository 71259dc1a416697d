/*
 * Click handler that asks the diary post presenter to hide its overlay. It ignores the clicked
 * view and returns Unit, as Kotlin's Function1 expects.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.DiaryPostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiaryPostClickHandler3 extends Lambda<Unit> implements Function1<android.view.View, Unit> {
    public final DiaryPostActivity activity;

    public DiaryPostClickHandler3(DiaryPostActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(android.view.View it) {
        activity.getPresenter().hideOverlay();
        return Unit.INSTANCE;
    }
}
