/*
 * Reads a user object into UserInfo. Every name in UserAdapter's FIELDS goes to the shared
 * UserFieldParser, "session" and "inviteURL" are stored directly, and any other key is skipped.
 * Because userInfo is passed to a parser typed for UserBase, UserInfo must be a UserBase.
 */
package app.json;

import app.model2.UserInfo;
import kotlin.collections.ArraysKt;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class InviteResponseAdapter extends TypeAdapter<UserInfo> {
    @Override
    public void write(JsonWriter out, UserInfo value) {
    }

    @Override
    public UserInfo read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        UserInfo userInfo = new UserInfo();
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
            // a NULL token is a JSON null, which is consumed and ignored
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                UserAdapter.UserFieldParser companion = UserAdapter.Companion;
                String[] fields = companion.getFIELDS();
                // The membership test guards parse, which reads nothing for names outside its
                // cases. It also means the listed names are matched before "session" and
                // "inviteURL".
                if (ArraysKt.contains(fields, nextName)) {
                    companion.parse(nextName, in, userInfo);
                } else if (Intrinsics.areEqual(nextName, "session")) {
                    userInfo.setSession(in.nextString());
                } else if (Intrinsics.areEqual(nextName, "inviteURL")) {
                    userInfo.setInviteUrl(in.nextString());
                } else {
                    in.skipValue();
                }
            }
        }
        in.endObject();
        return userInfo;
    }
}
