/*
 * Refresh action for the singer fans list. It asks the presenter to load fans for the activity's
 * creator id, then shows the loading indicator from getLoadingManager().
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.SingerFansActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SingerFansRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final SingerFansActivity activity;

    public SingerFansRefreshAction(SingerFansActivity singerFansActivity) {
        super(0);
        this.activity = singerFansActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        // The creator id is read from the activity at call time, not captured, so a refresh always
        // uses the current value.
        this.activity.getPresenter().loadFans(this.activity.getCreatorId());
        this.activity.getLoadingManager().showLoading();
    }
}
