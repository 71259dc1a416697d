/*
 * Three-method contract: two methods take a Beat, and one takes an int index with a String.
 */
package app.callback3;

import app.model2.Beat;

public interface IndexedHandler {
    void attachItem(Beat beat);

    void detachItem(Beat beat);

    void setLabel(int index, String value);
}
