/*
 * Receives a QuizSummary through showSettings, or a Throwable through showError.
 */
package app.callback2;

import quiz.model.QuizSummary;

public interface SettingsView extends ContextHolder {
    void showError(Throwable error);

    void showSettings(QuizSummary info);
}
