/*
 * Clears the singer fans presenter's firstLoad flag and calls loadIfEmpty(false) on its view, only
 * when the flag was set. Repeated calls leave the view alone. SingerFansShowLoading sets the flag
 * again.
 */
package presenter.callbacks;

import app.callback2.SettingsCallback;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.runtime.NullChecks;
import com.garrato.karaoke.presenter.impl.SingerFansPresenterImpl;

public final class SingerFansHideLoading extends Lambda implements Function0 {
    public final SingerFansPresenterImpl presenter;

    @Override
    public final Object invoke() {
        SingerFansPresenterImpl presenter = this.presenter;
        if (presenter.firstLoad) {
            presenter.firstLoad = false;
            SettingsCallback view = presenter.view;
            // The view must be attached before this runs, because a null view throws.
            if (view == null) {
                NullChecks.throwLateinit("view");
                throw null;
            }
            view.loadIfEmpty(false);
        }
        return Unit.INSTANCE;
    }

    public SingerFansHideLoading(SingerFansPresenterImpl singerFansPresenterImpl) {
        super(0);
        this.presenter = singerFansPresenterImpl;
    }
}
