/*
 * Single-method callback handed a Place, so a lambda or method reference can implement it.
 */
package app.callback3;

import app.model2.Place;

public interface LayoutSink {
    void applyLayout(Place place);
}
