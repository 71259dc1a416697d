/*
 * Single-method callback given a PagedList of Beat items, so it works as a lambda target.
 */
package app.callback3;

import app.model.list.PagedList;
import app.model2.Beat;

public interface BatchView {
    void showBatch(PagedList<Beat> petnames);
}
