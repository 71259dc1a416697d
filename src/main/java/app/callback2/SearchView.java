/*
 * Receives a Group3 result, the query string and an int count.
 */
package app.callback2;

import app.model2.Group3;

public interface SearchView extends ViewCallback {
    void showResults(Group3 group);

    void showQuery(String query);

    void showCount(int i);
}
