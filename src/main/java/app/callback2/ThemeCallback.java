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
    
    void onReferralLoaded(ReferralInfo referral);
    /**
     * Passes the theme string along with the error, separately from the plain onError.
     */
    void onThemeFailed(String theme, Throwable t);
    void setLoading(boolean isLoading);
    void onError(Throwable t);
}
