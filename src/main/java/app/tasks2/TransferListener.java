/*
 * Receives retry requests and state updates for transferred items.
 */
package app.tasks2;

import model.Item;

public interface TransferListener {
    void onRetry(Item item, int i);

    void onUpdate(Item transfer, int state, boolean final2);
}
