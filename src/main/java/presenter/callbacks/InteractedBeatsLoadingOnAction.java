/*
 * Sets enabled and calls view.setLoading(true), only on a false-to-true change. When enabled is
 * already true, invoke returns Unit and the view is not touched.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.InteractedBeatsPresenterImpl;

import app.callback2.MetadataCallback;

public final class InteractedBeatsLoadingOnAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final InteractedBeatsPresenterImpl presenter;

    public InteractedBeatsLoadingOnAction(InteractedBeatsPresenterImpl interactedBeatsPresenterImpl) {
        super(0);
        this.presenter = interactedBeatsPresenterImpl;
    }

    @Override
    public final Object invoke() {
        InteractedBeatsPresenterImpl interactedBeatsPresenterImpl = this.presenter;
        if (!interactedBeatsPresenterImpl.enabled) {
            // The flag is set before the view check, so a missing view throws with enabled already
            // true, and a retry does nothing.
            interactedBeatsPresenterImpl.enabled = true;
            MetadataCallback view = interactedBeatsPresenterImpl.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.setLoading(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
