/*
 * Single-method receiver for one String name, so a lambda can implement it.
 */
package app.callback3;

public interface NameSink {
    void receiveName(String name);
}
