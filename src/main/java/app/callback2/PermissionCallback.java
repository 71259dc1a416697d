package app.callback2;

import app.model2.UserProfile2;

/**
 * PermissionCallback - Permission Check Interface
 * 
 * FEATURES:
 * - Permission verification
 * - Error handling
 */
public interface PermissionCallback extends ContextHolder {
    
    /**
     * onPermissionError and onCheckFailed share a signature, so a swapped call still compiles.
     */
    void onPermissionError(Throwable t);
    void onCheckFailed(Throwable t);
    void onPermissionGranted();
    void onUserPermission(UserProfile2 user, boolean hasPermission);
}
