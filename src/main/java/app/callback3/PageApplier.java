/*
 * Two methods: one takes a UserProfile2, and the other a plain String.
 */
package app.callback3;

import app.model2.UserProfile2;

public interface PageApplier {
    void applyPage(UserProfile2 userProfile2);

    void handleText(String text);
}
