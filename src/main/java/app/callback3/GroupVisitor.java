/*
 * Single-method callback given one Genre, so a lambda can implement it.
 */
package app.callback3;

import app.model2.Genre;

public interface GroupVisitor {
    void visitGroup(Genre genre);
}
