/*
 * Two-method contract: queueBatch takes a raw PagedList, and flush takes nothing.
 */
package app.callback3;

import app.model.list.PagedList;

public interface BatchTask {
    void queueBatch(PagedList page);

    void flush();
}
