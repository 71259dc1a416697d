package app.callback2;

import app.model2.NotificationItem2;

/**
 * DetailCallback - Notification Detail Interface
 * 
 * FEATURES:
 * - Notification click handling
 */
public interface DetailCallback extends ContextHolder {
    
    /**
     * Apart from getContext, this is the single method implementers must provide.
     */
    void showNotification(NotificationItem2 notification);
}
