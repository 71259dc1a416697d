/*
 * Error callback for saved-media actions: it dismisses the view's bookmark dialog and then shows
 * the error as a toast.
 */
package presenter.callbacks;

import app.callback2.SelectionModeCallback;
import app.util.ToastUtil;
import com.garrato.karaoke.presenter.impl.ProfileSavedMediaPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileSavedMediaErrorHandler extends Lambda implements Function1 {
    public final ProfileSavedMediaPresenterImpl presenter;

    public ProfileSavedMediaErrorHandler(ProfileSavedMediaPresenterImpl profileSavedMediaPresenterImpl) {
        super(1);
        this.presenter = profileSavedMediaPresenterImpl;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        SelectionModeCallback selectionModeCallback = this.presenter.getView();
        // Dismissing first matches ProfileUnbookmarkAction, so the dialog closes whether the
        // request succeeds or fails.
        selectionModeCallback.dismissBookmarkDialog();
        ToastUtil.showError(th);
        return Unit.INSTANCE;
    }
}
