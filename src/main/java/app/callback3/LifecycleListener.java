/*
 * Paired no-argument callbacks onPause and onResume; two abstract methods rule out lambdas.
 */
package app.callback3;

public interface LifecycleListener {
    void onPause();

    void onResume();
}
