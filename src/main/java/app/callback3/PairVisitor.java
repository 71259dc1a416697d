/*
 * One method receiving a UserProfile2 with a primitive int position, so a lambda can implement it.
 */
package app.callback3;

import app.model2.UserProfile2;

public interface PairVisitor {
    void visitPair(UserProfile2 userProfile2, int position);
}
