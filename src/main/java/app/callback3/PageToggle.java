/*
 * One-method callback taking a UserProfile2 plus a primitive boolean, so a lambda can implement
 * it.
 */
package app.callback3;

import app.model2.UserProfile2;

public interface PageToggle {
    void togglePage(UserProfile2 userProfile2, boolean enabled);
}
