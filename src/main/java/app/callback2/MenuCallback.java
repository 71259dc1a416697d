package app.callback2;

import app.model2.PopupSms;

/**
 * MenuCallback - Menu Interface
 * 
 * FEATURES:
 * - Menu show/hide events
 * - Popup sms handling
 */
public interface MenuCallback extends ContextHolder {
    
    void showNoConnectionError();
    /**
     * The menu item arrives as a String id.
     */
    void setPhoneNumber(String phoneNumber);
    void showPhoneError();
    void openConfirmation(PopupSms popupSms);
}
