/*
 * Adds login-state and current-user queries on top of BaseView's onCleared.
 */
package app.view;

import app.model2.UserInfo;

public interface AuthenticatedView extends BaseView {
    boolean isLoggedIn();

    UserInfo getUserInfo();

    String getUserId();

    String getDisplayName();
}
