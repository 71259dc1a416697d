/*
 * Sends one request built from the given string and reports the outcome to the optional
 * PasswordCallback. SentAction is passed in the error slot and calls onPasswordError, while
 * ErrorAction is passed as the completion action and calls onPasswordSent. Both read callback only
 * when they run, so whichever callback is set at that moment is told, and with none set the
 * outcome is dropped.
 */
package app.social;

import app.api2.RequestFactory;
import app.api2.SessionSettings;
import app.view.PasswordView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestPresenterImpl extends BasePresenter implements PasswordView {
    /**
     * No method in this class assigns it.
     */
    public PasswordCallback callback;
    public final RequestFactory api;

    @Override
    public final void resetPassword(final String str) {
        runCompletable(api.createHeadRequest(str), new SentAction(), new ErrorAction());
    }

    public class ErrorAction extends Lambda implements Function0 {
        ErrorAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            PasswordCallback callback = RequestPresenterImpl.this.callback;
            // This runs when the request completes.
            if (callback != null) {
                callback.onPasswordSent();
            }
            return Unit.INSTANCE;
        }
    }

    public class SentAction extends Lambda implements Function1 {
        SentAction() {
            super(1);
        }

        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((Throwable) obj, "it");
            PasswordCallback callback = RequestPresenterImpl.this.callback;
            // This runs with the request's error.
            if (callback != null) {
                callback.onPasswordError();
            }
            return Unit.INSTANCE;
        }
    }

    public RequestPresenterImpl(RequestFactory api, SessionSettings session) {
        super(session);
        this.api = api;
    }
}
