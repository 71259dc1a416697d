/*
 * Single-method callback receiving one Beat, so it works as a lambda target.
 */
package app.callback3;

import app.model2.Beat;

public interface ItemCopyVisitor {
    void visitItemCopy(Beat beat);
}
