/*
 * Two methods taking a String name; the second adds a boxed Integer index.
 */
package app.callback3;

public interface NamedEvents {
    void onNamed(String name);

    void onNamedIndexed(String name, Integer index);
}
