/*
 * A no-argument function that turns the home duet loading indicator off once. It acts only while
 * the presenter's enabled flag is true: it clears the flag and then calls setLoading(false) on the
 * view. If the flag is already false the view is not called. A null view throws
 * UninitializedPropertyAccessException, after the flag has already been cleared.
 */
package presenter.callbacks;

import app.callback2.DownloadCallback;
import com.garrato.karaoke.presenter.impl.HomeDuetPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeDuetHideLoading extends Lambda<Unit> implements Function0<Unit> {
    public final HomeDuetPresenterImpl presenter;

    public HomeDuetHideLoading(HomeDuetPresenterImpl homeDuetPresenterImpl) {
        super(0);
        this.presenter = homeDuetPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        HomeDuetPresenterImpl homeDuetPresenterImpl = this.presenter;
        if (homeDuetPresenterImpl.enabled) {
            homeDuetPresenterImpl.enabled = false;
            DownloadCallback downloadCallback = homeDuetPresenterImpl.view;
            if (downloadCallback != null) {
                downloadCallback.setLoading(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
