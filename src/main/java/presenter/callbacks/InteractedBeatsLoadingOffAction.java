/*
 * Clears the presenter's enabled flag and tells its view setLoading(false), but only when enabled
 * was true. Repeat calls make no view call, and invoke returns Unit.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.InteractedBeatsPresenterImpl;

import app.callback2.MetadataCallback;

public final class InteractedBeatsLoadingOffAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final InteractedBeatsPresenterImpl presenter;

    public InteractedBeatsLoadingOffAction(InteractedBeatsPresenterImpl interactedBeatsPresenterImpl) {
        super(0);
        this.presenter = interactedBeatsPresenterImpl;
    }

    @Override
    public final Object invoke() {
        InteractedBeatsPresenterImpl interactedBeatsPresenterImpl = this.presenter;
        if (interactedBeatsPresenterImpl.enabled) {
            // enabled is cleared before the view check, so an unset view throws
            // UninitializedPropertyAccessException with the flag already false.
            interactedBeatsPresenterImpl.enabled = false;
            MetadataCallback view = interactedBeatsPresenterImpl.view;
            // throwUninitializedPropertyAccessException always throws; the throw null after it is
            // never reached and only closes the branch.
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.setLoading(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
