/*
 * Three methods: two take one String, and the third a String with a boxed Integer position.
 */
package app.callback3;

public interface TextActions {
    void onInfo(String info);

    void onKey(String key);

    void onUpdateAt(String text, Integer position);
}
