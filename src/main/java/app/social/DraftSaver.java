/*
 * Saves a BeatClip draft by sending the upload request built by the request factory, then reports
 * the outcome to the callback field. It also answers login and session questions from the settings
 * object. That settings object is passed to the base class and also kept here, so both read the
 * same instance. The callback may stay null, and then save results are dropped.
 */
package app.social;

import app.api2.RequestFactory;
import app.api2.SessionSettings;
import app.model2.BeatClip;
import app.view.AuthView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DraftSaver extends UserSessionRepository implements AuthView {
    /**
     * Read when a save finishes, not when it starts, so replacing it during a save sends the
     * result to the new callback.
     */
    public AuthView.AuthCallback callback;
    public final RequestFactory draftApi;
    public final SessionSettings cacheRepository3;

    public DraftSaver(RequestFactory draftApi, SessionSettings cacheRepository) {
        super(cacheRepository);
        this.draftApi = draftApi;
        this.cacheRepository3 = cacheRepository;
    }

    /**
     * Replaces the base check, which tests whether the cached user is valid, with the settings
     * object's own login flag.
     */
    @Override // app.view.AuthView
    public final boolean isLoggedIn() {
        return this.cacheRepository3.isLoggedIn();
    }

    @Override // app.view.AuthView
    public final void refreshSession() {
        this.cacheRepository3.dismissNewArtwork();
    }

    @Override // app.view.AuthView
    public final void saveSession(BeatClip draft) {
        Intrinsics.checkNotNullParameter(draft, "draft");

        final class SaveErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
            public SaveErrorHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(Throwable throwable) {
                Throwable error = throwable;
                Intrinsics.checkNotNullParameter(error, "it");
                AuthView.AuthCallback authCallback = DraftSaver.this.callback;
                if (authCallback != null) {
                    authCallback.onAuthError(error);
                }
                return Unit.INSTANCE;
            }
        }

        final class SaveDoneAction extends Lambda<Unit> implements Function0<Unit> {
            public SaveDoneAction() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                AuthView.AuthCallback authCallback = DraftSaver.this.callback;
                if (authCallback != null) {
                    authCallback.onAuthSuccess();
                }
                return Unit.INSTANCE;
            }
        }
        // The error handler is passed before the completion action. A failure reaches onAuthError
        // and success reaches onAuthSuccess.
        runCompletable(this.draftApi.createUploadRequest(draft), new SaveErrorHandler(), new SaveDoneAction());
    }
}
