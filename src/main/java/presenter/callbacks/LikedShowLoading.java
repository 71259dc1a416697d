/*
 * Sets the liked presenter's active flag and calls reloadIfEmpty(true) on its view, only on the
 * change from false to true. A call while the flag is already true leaves the view alone.
 * LikedHideLoading clears the flag.
 */
package presenter.callbacks;

import app.callback2.SleepTimerCallback;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.runtime.NullChecks;
import com.garrato.karaoke.presenter.impl.LikedPresenterImpl;

public final class LikedShowLoading extends Lambda implements Function0 {
    public final LikedPresenterImpl presenter;

    @Override
    public final Object invoke() {
        LikedPresenterImpl presenter = this.presenter;
        if (!presenter.active) {
            presenter.active = true;
            SleepTimerCallback view = presenter.view;
            // A null view throws, so the view must be attached first.
            if (view == null) {
                NullChecks.throwLateinit("view");
                throw null;
            }
            view.reloadIfEmpty(true);
        }
        return Unit.INSTANCE;
    }

    public LikedShowLoading(LikedPresenterImpl likedPresenterImpl) {
        super(0);
        this.presenter = likedPresenterImpl;
    }
}
