/*
 * Shows the event list's loading indicator. When the presenter's autoLoad flag is clear, it is set
 * and the view gets onLoadingChanged(true). When the flag is already set nothing happens, so
 * repeated calls send one notification. The view must be set when the flag flips, or Kotlin's
 * uninitialized-property exception is thrown.
 */
package presenter.callbacks;

import app.callback2.ExportCallback;
import com.garrato.karaoke.presenter.impl.EventListPresenterImpl;

public final class EventListShowLoadingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final EventListPresenterImpl presenter;

    public EventListShowLoadingAction(EventListPresenterImpl presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        EventListPresenterImpl presenter = this.presenter;
        if (!presenter.autoLoad) {
            presenter.autoLoad = true;
            ExportCallback exportCallback = presenter.view;
            if (exportCallback != null) {
                exportCallback.onLoadingChanged(true);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
