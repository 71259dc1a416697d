package app.json;

import app.model2.Session;
import app.model2.UserInfo;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

/**
 * A class that define type adapter for mapping [Session] from [JsonReader]
 */
public final class UserInfoAdapter2 extends x_2<Session> {

    /**
     * Session and user fields share one flat object; token goes to the Session and every other
     * known key goes to a separate UserInfo.
     */
    @Override
    public Session read(a_2 in) {
        i_2.f(in, "in");
        final Session session = new Session();
        final UserInfo userInfo = new UserInfo();

        in.b();
        while (in.D()) {
            String name = in.N();
            i_2.e(name, "nextName()");
            if (in.p0()
                        == 9) {in.Y();} else {
                switch (name) {
                    case "session":
                        userInfo.setSession(in.c0());
                        break;
                    case "userId":
                        userInfo.setUserId(in.c0());
                        break;
                    case "displayName":
                        userInfo.setDisplayName(in.c0());
                        break;
                    case "inviteURL":
                        userInfo.setInviteUrl(in.c0());
                        break;
                    case "avatar":
                        userInfo.setAvatar(in.c0());
                        break;
                    case "isDefaultAvatar":
                        userInfo.setDefaultAvatar(in.G());
                        break;
                    case "token":
                        session.setToken(in.c0());
                        break;
                    default:
                        in.u0();
                }
            }
        }
        in.y();
        // Validity is judged only after the whole object is read, so key order does not matter. An
        // invalid UserInfo is never attached, but the Session is still returned with any token it
        // read.
        if (userInfo.isValid()) {
            session.setUserInfo(userInfo);
        }
        return session;
    }

    @Override
    public void write(b_2 jsonWriter, Session session) {
    }
}
