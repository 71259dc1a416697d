package app.callback3;

/**
 * One no-argument signal; the star and followee rows send it from their follow button.
 */
public interface SignalB {
    void signalB();
}
