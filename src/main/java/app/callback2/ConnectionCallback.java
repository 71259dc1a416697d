package app.callback2;

import quiz.Quiz;

/**
 * ConnectionCallback - Quiz Connection Interface
 * 
 * FEATURES:
 * - Connection error handling
 * - Quiz loading
 */
public interface ConnectionCallback extends ContextHolder {
    
    void onConnectionFailed(Throwable t);
    /**
     * Quiz comes from the quiz.model package, outside app.
     */
    void onQuizLoaded(Quiz quiz);

    void showQuizError(Throwable error);
}
