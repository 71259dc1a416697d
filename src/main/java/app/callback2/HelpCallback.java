package app.callback2;

/**
 * HelpCallback - Help Screen
 * 
 * RESPONSIBILITIES:
 * - Help topic loading
 */
public interface HelpCallback extends ContextHolder {

    /**
     * The topic arrives as a plain String, and there are no loading or error callbacks.
     */
    void doOnSent(String topic);
}
