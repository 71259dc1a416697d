/*
 * Receives a code challenge and branches on its validity. A valid one is saved in the presenter's
 * challenge store and its code string goes to onCode. An invalid one becomes a Throwable sent to
 * onError. Exactly one of the two callbacks runs per call.
 */
package app.social;

import app.model2.CodeChallenge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChallengeCodeHandler extends Lambda<Unit> implements Function1<CodeChallenge, Unit> {
    public final ZaloLoginPresenter presenter;
    public final Function1<String, Unit> onCode;
    public final Function1<Throwable, Unit> onError;

    public ChallengeCodeHandler(ZaloLoginPresenter presenter, Function1<String, Unit> onCode, Function1<Throwable, Unit> onError) {
        super(1);
        this.presenter = presenter;
        this.onCode = onCode;
        this.onError = onError;
    }

    @Override
    public Unit invoke(CodeChallenge codeChallenge) {
        if (codeChallenge.isValid()) {
            // Saved before onCode runs, so the callback can already read the challenge from the
            // store.
            this.presenter.challengeStore.setChallenge(codeChallenge);
            Function1<String, Unit> successCallback = this.onCode;
            String code = codeChallenge.getCode();
            successCallback.invoke(code);
        } else {
            this.onError.invoke(new Throwable("Invalid challenge code."));
        }
        return Unit.INSTANCE;
    }
}
