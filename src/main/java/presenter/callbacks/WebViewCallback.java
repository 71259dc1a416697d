/*
 * Logout listener for the web-view presenter: a failure is shown as an error toast, and a success
 * calls the view's onShortcutClicked.
 */
package presenter.callbacks;

import app.util.ToastUtil;
import app.view.LogoutView;
import com.garrato.karaoke.presenter.impl.WebViewPresenterImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewCallback implements LogoutView.LogoutCallback {
    public final WebViewPresenterImpl presenter;

    public WebViewCallback(WebViewPresenterImpl webViewPresenterImpl) {
        this.presenter = webViewPresenterImpl;
    }

    @Override
    public final void onLogoutError(Throwable throwable) {
        // A null throwable fails this check before any toast is shown.
        Intrinsics.checkNotNullParameter(throwable, "e");
        ToastUtil.showError(throwable);
    }

    @Override
    public final void onLogoutSuccess() {
        this.presenter.getView().onShortcutClicked();
    }
}
