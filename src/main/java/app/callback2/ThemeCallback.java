package app.callback2;

import app.model2.ReferralInfo;

/**
 * ThemeCallback - Referral Interface
 * 
 * FEATURES:
 * - Referral loading
 * - Loading state
 * - Error handling
 */
public interface ThemeCallback extends ContextHolder {
    
    void showInfo(ReferralInfo referralInfo);
    /**
     * Passes the theme string along with the error, separately from the plain onError.
     */
    void onReferralSubmitted(String code, Throwable t);
    void onVisibilityChanged(boolean visible);
    void showError(Throwable t);
}
