/*
 * No-argument callback that resets the diary post screen's player through its presenter, then
 * returns Unit.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.DiaryPostActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DiaryPostSubmitAction extends Lambda<Unit> implements Function0<Unit> {
    public final DiaryPostActivity activity;

    public DiaryPostSubmitAction(DiaryPostActivity activity) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        this.activity.getPresenter().resetPlayer();
        return Unit.INSTANCE;
    }
}
