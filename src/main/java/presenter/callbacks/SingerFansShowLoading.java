/*
 * Sets the singer fans presenter's firstLoad flag and calls loadIfEmpty(true) on its view, only
 * when the flag was clear. Repeated calls leave the view alone. SingerFansHideLoading clears the
 * flag.
 */
package presenter.callbacks;

import app.callback2.SettingsCallback;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.runtime.NullChecks;
import com.garrato.karaoke.presenter.impl.SingerFansPresenterImpl;

public final class SingerFansShowLoading extends Lambda implements Function0 {
    public final SingerFansPresenterImpl presenter;

    @Override
    public final Object invoke() {
        SingerFansPresenterImpl presenter = this.presenter;
        if (!presenter.firstLoad) {
            presenter.firstLoad = true;
            SettingsCallback view = presenter.view;
            // The view must be attached before this runs, because a null view throws.
            if (view == null) {
                NullChecks.throwLateinit("view");
                throw null;
            }
            view.loadIfEmpty(true);
        }
        return Unit.INSTANCE;
    }

    public SingerFansShowLoading(SingerFansPresenterImpl singerFansPresenterImpl) {
        super(0);
        this.presenter = singerFansPresenterImpl;
    }
}
