/*
 * Receives Transaction lists through two calls, showBookmarks and updateBookmarks, which share one
 * parameter type.
 */
package app.callback2;

import app.model2.Transaction;

import java.util.List;

public interface BookmarkView extends BaseCallback {
    void showBookmarks(List<Transaction> items);

    void updateBookmarks(List<Transaction> items);
}
