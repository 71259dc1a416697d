/*
 * Handles a failed username request. The throwable is only null-checked; the view's error is set
 * to the presenter's stored lastError, so the message comes from presenter state rather than from
 * the failure itself.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.ProfileUsernamePresenterImpl;

public final class ProfileUsernameErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileUsernamePresenterImpl presenter;

    public ProfileUsernameErrorHandler(ProfileUsernamePresenterImpl profileUsernamePresenterImpl) {
        super(1);
        this.presenter = profileUsernamePresenterImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        this.presenter.getView().setError(this.presenter.lastError);
        return kotlin.Unit.INSTANCE;
    }
}
