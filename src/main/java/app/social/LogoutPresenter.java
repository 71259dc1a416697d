/*
 * Sends a logout request through the api and reports its outcome to whatever LogoutCallback is set
 * when the request finishes. logout() hands the request to the inherited runCompletable with an
 * inner error handler and an inner success handler. Both handlers read the outer callback field at
 * the time they run rather than capturing it at call time.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.view.LogoutView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoutPresenter extends UserSessionRepository implements LogoutView {
    /**
     * Public and mutable, and may be null, in which case both success and failure are dropped. It
     * can be set or replaced after logout() is called and before the request ends.
     */
    public LogoutView.LogoutCallback callback;
    public final MusicApi api;

    public LogoutPresenter(SessionSettings settings, MusicApi api) {
        super(settings);
        this.api = api;
    }

    @Override
    public void logout() {
        // Each call creates fresh handler instances, so repeated logouts each report separately.
        this.runCompletable(this.api.logout(), new LogoutPresenter.LogoutErrorHandler(), new LogoutPresenter.LogoutSuccessHandler());
    }

    private final class LogoutSuccessHandler extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            LogoutView.LogoutCallback logoutCallback = LogoutPresenter.this.callback;
            if (logoutCallback != null) {
                logoutCallback.onLogoutSuccess();
            }

            return Unit.INSTANCE;
        }

        LogoutSuccessHandler() {
            super(0);
        }
    }

    private final class LogoutErrorHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object value) {
            Throwable error = (Throwable)value;
            // A null Throwable is rejected before the callback field is read.
            Intrinsics.checkNotNullParameter(error, "e");
            LogoutView.LogoutCallback logoutCallback = LogoutPresenter.this.callback;
            if (logoutCallback != null) {
                logoutCallback.onLogoutError(error);
            }

            return Unit.INSTANCE;
        }

        LogoutErrorHandler() {
            super(1);
        }
    }
}
