/*
 * Single-method callback receiving one UserProfile2, so a lambda can implement it.
 */
package app.callback3;

import app.model2.UserProfile2;

public interface PageVisitor {
    void visitPage(UserProfile2 userProfile2);
}
