/*
 * Pairs a nullable token with nullable user info for the current user. Both can be replaced later,
 * and hasAccount reports whether user info is present.
 */
package app.model2;

import androidx.annotation.Nullable;

/**
 * Represent of current user
 */
public final class Session {

    /**
     * The token.
     */
    @Nullable
    private String token;

    /**
     * The account.
     */
    @Nullable
    private UserInfo userInfo;

    public Session(@Nullable String token, @Nullable UserInfo userInfo) {
        this.token = token;
        this.userInfo = userInfo;
    }

    /**
     * Starts with neither a token nor a user, so hasAccount is false.
     */
    public Session() {
        this(null, null);
    }

    public @Nullable
    String getToken() {
        return token;
    }

    public @Nullable UserInfo getUserInfo() {
        return userInfo;
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public void setToken(@Nullable String token) {
        this.token = token;
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public void setUserInfo(@Nullable UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * If account != null
     */
    @SuppressWarnings("WeakerAccess")
    public boolean hasAccount() {
        // Checks only userInfo, so a session with a token but no user info has no account.
        return userInfo != null;
    }
}
