/*
 * One-method callback receiving a Beat, so a lambda or method reference fits.
 */
package app.callback3;

import app.model2.Beat;

public interface ItemVisitor {
    void visitItem(Beat beat);
}
