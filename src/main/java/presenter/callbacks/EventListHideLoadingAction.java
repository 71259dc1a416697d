/*
 * Hides the event list's loading indicator. When the presenter's autoLoad flag is set, it is
 * cleared and the view gets onLoadingChanged(false). When the flag is already clear nothing
 * happens, so the view hears only real changes. The view must be set when the flag flips, or
 * Kotlin's uninitialized-property exception is thrown.
 */
package presenter.callbacks;

import app.callback2.ExportCallback;
import com.garrato.karaoke.presenter.impl.EventListPresenterImpl;

public final class EventListHideLoadingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final EventListPresenterImpl presenter;

    public EventListHideLoadingAction(EventListPresenterImpl presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        EventListPresenterImpl presenter = this.presenter;
        if (presenter.autoLoad) {
            presenter.autoLoad = false;
            ExportCallback exportCallback = presenter.view;
            if (exportCallback != null) {
                exportCallback.onLoadingChanged(false);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
