/*
 * Two methods: one receives a String, and the other a Banner2 value.
 */
package app.callback3;

import app.model2.Banner2;

public interface MixedEvents {
    void onDocument(String document);

    void onBatch(Banner2 banner2);
}
