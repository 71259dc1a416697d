package app.callback3;

/**
 * The preferred share type, which picks the share icon.
 */
public interface OnShareTypeCallback {
    int currentShareType();
}
