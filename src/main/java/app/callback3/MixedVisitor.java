/*
 * Two methods: one accepts any Object, and the other a KaraokeRecord with an int position.
 */
package app.callback3;

import app.model2.KaraokeRecord;

public interface MixedVisitor {
    void visitObject(Object obj);

    void visitItemAt(KaraokeRecord karaokeRecord, int position);
}
