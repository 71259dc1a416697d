/*
 * Base for repositories that need the signed-in user: it reads the cached UserInfo from the
 * session settings and exposes that user, a login check, the user id and the display name. The id
 * and name fall back to an empty string when no user is cached or the field is null, so these two
 * never return null.
 */
package app.social;

import app.api2.SessionSettings;
import app.model2.UserBase;
import app.model2.UserInfo;
import app.view.AuthenticatedView;
import kotlin.jvm.internal.Intrinsics;

public class UserSessionRepository extends BaseRepository implements AuthenticatedView {
    public final SessionSettings cacheRepository;

    public UserSessionRepository(SessionSettings cacheRepository) {
        Intrinsics.checkNotNullParameter(cacheRepository, "cacheRepository");
        this.cacheRepository = cacheRepository;
    }

    @Override
    public final UserInfo getUserInfo() {
        return this.cacheRepository.getUserInfo();
    }

    /**
     * Not final, so subclasses can supply their own test. Here a missing user counts as logged
     * out.
     */
    @Override
    public boolean isLoggedIn() {
        UserInfo userInfo = this.cacheRepository.getUserInfo();
        if (userInfo != null) {
            return userInfo.isValid();
        }
        return false;
    }

    @Override
    public final String getUserId() {
        String userId;
        UserBase user = this.cacheRepository.getUserInfo();
        return (user == null || (userId = user.getUserId()) == null) ? "" : userId;
    }

    @Override
    public final String getDisplayName() {
        String displayName;
        UserBase user = this.cacheRepository.getUserInfo();
        return (user == null || (displayName = user.getDisplayName()) == null) ? "" : displayName;
    }
}
