/*
 * Two callbacks: one is given a UserProfile2, and the other a String title.
 */
package app.callback3;

import app.model2.UserProfile2;

public interface PageEvents {
    void onPageAdded(UserProfile2 userProfile2);

    void onPageTitle(String title);
}
