package app.view;

/**
 * canAutoLogin and isVerifying are plain boolean queries with no callbacks.
 */
public interface LoginView extends BaseView {
    boolean canAutoLogin();

    void logout();

    void saveToken(String token);

    boolean isVerifying();
}
