/*
 * Root view contract whose single method, onCleared, every extending view must implement.
 */
package app.view;

public interface BaseView {
    void onCleared();
}
