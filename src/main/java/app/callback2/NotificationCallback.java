/*
 * Declares a suggestion screen's view callbacks. A SuggestResponse reaches onSuggestLoaded,
 * showSuggestion or showSuggestions, and failures arrive through several single-Throwable methods.
 * onUsernameCreated reports a created id.
 */
package app.callback2;

import app.model2.SuggestResponse;

/**
 * NotificationCallback - Suggestion Interface
 * 
 * FEATURES:
 * - Suggestion loading
 * - Message handling
 * - Error handling
 */
public interface NotificationCallback extends ContextHolder {
    
    void onMessage(String message);
    void onSuggestLoaded(SuggestResponse suggestResponse);
    void onSuggestFailed(Throwable t);

    void showError(Throwable error);

    void showSuggestion(SuggestResponse suggestResponse);

    void onUsernameCreated(String id);

    /**
     * This setError takes one argument, unlike the two-argument setError of BaseCallback, which
     * this interface does not extend.
     */
    void setError(Throwable error);

    void showSuggestions(SuggestResponse suggestResponse);
}
