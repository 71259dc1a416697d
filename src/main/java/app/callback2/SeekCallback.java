package app.callback2;

import app.model2.UserInfo;

/**
 * SeekCallback - Seek Interface
 * 
 * FEATURES:
 * - Seek user operations
 */
public interface SeekCallback extends ContextHolder {
    
    /**
     * These calls carry a UserInfo or an error, not a playback position.
     */
    void onSeekUser(UserInfo existingUser);
    void onSeekFailed(Throwable t);
}
