/*
 * Receives a QuizPool through showDetails, or a Throwable through showFailure.
 */
package app.callback2;

import quiz.model.QuizPool;

public interface ResultView extends ContextHolder {
    void showDetails(QuizPool result);

    void showFailure(Throwable error);
}
