/*
 * Loads a quiz's details from MusicApi and reports the result or the error through the caller's
 * callbacks.
 */
package app.social;

import app.api2.MusicApi;
import quiz.Quiz;
import app.view.SocialShareView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuizDetailLoader extends BaseRepository implements SocialShareView {
    public final MusicApi service;

    public QuizDetailLoader(MusicApi musicApi) {
        this.service = musicApi;
    }

    @Override
    public final void shareToSocial(String quizId, Function1<? super Quiz, Unit> onResult, Function1<? super Throwable, Unit> onError) {
        // Errors pass through ErrorPassthrough and the quiz through ExploreResultAdapter before
        // reaching onError and onResult.
        subscribeSingle(service.getQuizDetail(quizId), new ErrorPassthrough(onError), new ExploreResultAdapter(onResult));
    }
}
