/*
 * Requests a quiz pool selection from MusicApi through subscribeSingle.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.api2.MusicApi;
import app.view.LyricView2;

public final class QuizPoolPresenter extends BaseRepository implements LyricView2 {
    public final MusicApi service;

    public QuizPoolPresenter(MusicApi service) {
        this.service = service;
    }

    /**
     * The fourth argument, onSuccess, is wrapped as the error handler, while the third, onResult,
     * is wrapped to receive the result.
     */
    @Override
    public final void loadLyrics(String quizId, String option, Function1 onResult, Function1 onSuccess) {
        ThrowableForwarderN errorHandler = new ThrowableForwarderN(onSuccess);
        ModelCallbackAdapter handleSuccess = new ModelCallbackAdapter(onResult);
        subscribeSingle(service.selectQuizPool(quizId, option), errorHandler, handleSuccess);
    }
}
