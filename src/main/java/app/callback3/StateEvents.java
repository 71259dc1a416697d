/*
 * Five methods: four take no arguments, and one receives a String query.
 */
package app.callback3;

public interface StateEvents {
    void onDone();

    void onError();

    void onLoad();

    void onOpen();

    void onQuery(String query);
}
