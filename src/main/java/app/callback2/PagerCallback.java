package app.callback2;

import app.model2.UserProfile2;

import java.util.List;

/**
 * PagerCallback - Pager Interface
 * 
 * FEATURES:
 * - Page loading
 * - Page changes
 * - Page appending
 */
public interface PagerCallback extends BaseCallback {
    
    /**
     * The wildcard admits lists of UserProfile2 subtypes but blocks adding anything except null.
     */
    void onPageLoaded(List<? extends UserProfile2> userList);
    void onPageChanged(String pageTitle, String pageUrl);
    void onPageAppended(List<? extends UserProfile2> userList);
}
