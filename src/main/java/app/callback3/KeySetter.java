/*
 * Single-method setter taking one String key, so a lambda can implement it.
 */
package app.callback3;

public interface KeySetter {
    void setKey(String key);
}
