/*
 * Builds a Session from one flat JSON object, in which the token belongs to the session and every
 * other known key belongs to a UserInfo built alongside it. The UserInfo is attached only after
 * the whole object has been read, and only if it passes isValid(), so key order does not matter.
 */
package app.json;

import app.model2.Session;
import app.model2.UserInfo;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

/**
 * A class that define type adapter for mapping [Session] from [JsonReader]
 */
public final class UserInfoAdapter2 extends TypeAdapter<Session> {

    @Override
    public Session read(JsonReader in) throws IOException {
        // Fails fast on a null reader.
        Intrinsics.checkNotNullParameter(in, "in");
        final Session session = new Session();
        // This UserInfo is filled in during the loop but not attached until the object is closed,
        // so its validity is judged on all of its fields together.
        final UserInfo userInfo = new UserInfo();

        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            Intrinsics.checkNotNullExpressionValue(name, "nextName()");
            // A null value is consumed and leaves the matching field as a new object holds it.
            if (in.peek()
                        == JsonToken.NULL) {in.nextNull();} else {
                switch (name) {
                    case "session":
                        userInfo.setSession(in.nextString());
                        break;
                    case "userId":
                        userInfo.setUserId(in.nextString());
                        break;
                    case "displayName":
                        userInfo.setDisplayName(in.nextString());
                        break;
                    case "inviteURL":
                        userInfo.setInviteUrl(in.nextString());
                        break;
                    case "avatar":
                        userInfo.setAvatar(in.nextString());
                        break;
                    case "isDefaultAvatar":
                        userInfo.setDefaultAvatar(in.nextBoolean());
                        break;
                    case "token":
                        // token is the only key written to the Session directly.
                        session.setToken(in.nextString());
                        break;
                    default:
                        in.skipValue();
                }
            }
        }
        in.endObject();
        if (userInfo.isValid()) {
            // An invalid UserInfo is dropped: the Session keeps its token, but its user info stays
            // as a new Session holds it.
            session.setUserInfo(userInfo);
        }
        return session;
    }

    @Override
    public void write(JsonWriter jsonWriter, Session session) {
    }
}
