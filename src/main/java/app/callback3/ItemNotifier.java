/*
 * Single-method callback given one KaraokeRecord, so a lambda or method reference fits.
 */
package app.callback3;

import app.model2.KaraokeRecord;

public interface ItemNotifier {
    void notifyItem(KaraokeRecord karaokeRecord);
}
