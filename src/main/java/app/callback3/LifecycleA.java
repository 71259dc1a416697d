package app.callback3;

/**
 * Told when a shown reminder is closed (onResume) or put off (onPause).
 */
public interface LifecycleA {
    void onResume();

    void onPause();
}
