package app.callback2;

/**
 * The SMS information screen: three error states and the close after the account is created.
 */
public interface ScrollCallback extends ContextHolder {
    
    void showNoConnectionError();
    void showUnknownError();
    void showInfoError();
    void closeWithSuccess();
}
