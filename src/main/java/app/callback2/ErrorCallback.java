package app.callback2;

import app.model2.AppConfig;
import app.model2.KaraokeRecord;
import app.model2.UserProfile2;

/**
 * ErrorCallback - Error Interface
 * 
 * FEATURES:
 * - Error handling
 * - Empty state management
 * - Network error handling
 * - Server error handling
 * - Configuration loading
 * 
 * ERROR TYPES:
 * - General errors
 * - Server errors (with status codes)
 * - Network errors
 * - Display errors
 * - Action failures
 */
public interface ErrorCallback extends ContextHolder {
    
    void onLoadFailed(Throwable t);
    void onConfigLoaded(AppConfig appConfig);
    void onActionFailed(Throwable t);
    void onServerError(int statusCode, String statusMessage, String message);
    void setEmpty(boolean isEmpty);
    void onNetworkError(Throwable t);
    void onNamedFailure(String name, Throwable t, boolean hasPartialData);
    /**
     * onUserLoaded and onUserUpdated share one signature, so a call that swaps them still
     * compiles.
     */
    void onUserLoaded(UserProfile2 user, boolean isCreator);
    void onDisplayError(Throwable t);
    /**
     * The value comes before the key here, the reverse of the usual map order; keep that order
     * when calling.
     */
    void onValueChanged(Object value, String key);
    void onUserUpdated(UserProfile2 user, boolean isCreator);
    void setRetryVisible(boolean isVisible);
    void onSaveFailed(Throwable t);
    void onRecordLoaded(KaraokeRecord karaokeRecord);
    void onTextSet(String text, boolean isImportant);
}
