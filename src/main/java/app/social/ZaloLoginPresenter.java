/*
 * Implements DuetView over login and configuration calls: obtaining a code challenge, logging in
 * through loginByZalo or loginByGoogle, loading the auto-login config and running ClearDuetsTask.
 * A challenge cached in challengeStore is reused while its expiry, in seconds, is not past the
 * current time in milliseconds; otherwise a new one is fetched. Each call passes its error and
 * success handlers to subscribeSingle, observeCallback or runChain from the base class.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import presenter.callbacks.LoginCompleteListener;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.single.SingleFromCallable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.model2.AppConfig;
import app.model2.CodeChallenge;
import tasks.ClearDuetsTask;
import app.view.DuetView;
import work.DuetLoadTask;

public final class ZaloLoginPresenter extends BaseRepository implements DuetView {
    public final SessionSettings challengeStore;
    public final MusicApi authService;

    @Override
    public final void loadDuets(final Function1 onSuccess, final Function1 onError) {
        CodeChallenge challenge = this.challengeStore.getChallenge();
        // The expiry is scaled from seconds to milliseconds, so an expireTime of 100 stays valid
        // until the clock passes 100000 ms; unlike joinDuet, this check does not call isValid().
        boolean validChallenge =
                (challenge == null || (challenge.getExpireTime() * 1000) < System.currentTimeMillis())
                        ? false
                        : true;

        // A valid cached code is handed to onSuccess synchronously, with no request; a null code
        // throws here instead.
        if (validChallenge) {
            String challengeCode = challenge.getCode();
            Intrinsics.checkNotNull(challengeCode);
            onSuccess.invoke(challengeCode);
            return;
        }
        // ChallengeCodeHandler receives the fetched challenge along with both callbacks, while
        // request failures go straight to onError.
        ChallengeCodeHandler handler = new ChallengeCodeHandler(this, onSuccess, onError);
        subscribeSingle(this.authService.getChallenge(), onError, handler);
    }

    @Override
    public final void onDuetLoaded(final Function1<? super AppConfig.CmsConfig.CmsAutoLoginConfig, Unit> onLoaded) {
        // DuetLoadTask runs inside SingleFromCallable once per subscription, and its
        // CmsAutoLoginConfig result reaches onLoaded through ChallengeConsumer.
        DuetLoadTask task = new DuetLoadTask(2, this);
        SingleFromCallable observable = new SingleFromCallable<>(task);
        ChallengeConsumer onSuccess = new ChallengeConsumer(onLoaded);
        observeCallback(this, observable, null, onSuccess, 2);
    }

    @Override
    public final void joinDuet(final String code, LoginCompleteListener.FailureAction onNotLoggedIn,
                               LoginCompleteListener.SuccessAction onError) {
        CodeChallenge challengeCode = this.challengeStore.getChallenge();
        boolean validChallenge = challengeCode != null
                && challengeCode.isValid()
                && challengeCode.getExpireTime() * 1000 >= System.currentTimeMillis();

        // Without a valid challenge, onNotLoggedIn runs at once and no login request is made; it
        // also serves as the handler for login failures below.
        if (!validChallenge) {
            onNotLoggedIn.invoke();
        } else {
            MusicApi api = this.authService;
            String challenge = challengeCode.getCode();
            Intrinsics.checkNotNull(challenge);

            Single login = api.loginByZalo(code, challenge);
            // The third parameter, onError, is wrapped in SessionResultRelay and passed as the
            // success handler.
            subscribeSingle(
                    login, new ErrorUnitCallback(onNotLoggedIn), new SessionResultRelay(onError));
        }
    }

    @Override
    public final void clearDuets() {
        ClearDuetsTask task = new ClearDuetsTask(this);
        runChain(this, new CompletableCreate(task), null, 6);
    }

    public ZaloLoginPresenter(SessionSettings challengeStore, MusicApi nckApiService) {
        this.challengeStore = challengeStore;
        this.authService = nckApiService;
    }

    @Override
    public final void leaveDuet(String token, final Function1 listener,
                                final Function1 callback) {
        // The loginByGoogle request needs no challenge; failures go to listener through
        // ErrorForwarderB2 and results go to callback through ResultForwarder22.
        subscribeSingle(this.authService.loginByGoogle(token), new ErrorForwarderB2(listener),
                new ResultForwarder22(callback));
    }
}
