/*
 * Reads user objects into UserBase through a field table and a shared parser. FIELDS lists the
 * names that UserFieldParser.parse handles. read, GiftRecordAdapter and InviteResponseAdapter each
 * test a name against that table before calling parse, because parse consumes nothing for names
 * without a case. The single static Companion has no fields, so all callers share it freely.
 * Adding a field means adding its name to FIELDS and a case to parse together.
 */
package app.json;

import app.model2.LevelInfo2;
import app.model2.UserBase;
import kotlin.collections.ArraysKt;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class UserAdapter extends TypeAdapter<UserBase> {
    public static final UserAdapter.UserFieldParser Companion = new UserAdapter.UserFieldParser((DefaultConstructorMarker) null);
    // field names handled by UserFieldParser.parse
    private static final String[] FIELDS = new String[]{
            "userId", "encodedId", "userName",
            "attributes", "displayName", "avatar",
            "avatarHd", "frameId", "isOfficial",
            "isDefaultAvatar", "rank", "levels"
    };

    public static final class UserFieldParser {
        private UserFieldParser() {
        }

        /**
         * This returns the shared array itself, so writing into it changes the membership check
         * for every caller.
         */
        public final String[] getFIELDS() {
            return FIELDS;
        }

        /**
         * Precondition: name is in FIELDS and the next token is not null; all callers in this
         * package check both first. Both "attributes" and "isOfficial" set the official flag, so
         * whichever key comes later in the object decides it.
         */
        public final void parse(String name, JsonReader in, UserBase user) throws IOException {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(in, "in");
            Intrinsics.checkNotNullParameter(user, "user");
            LevelInfo2 level;
            switch (name) {
                case "attributes":
                    // attributes is a bit set of user flags
                    int attributes = in.nextInt();
                    user.setOfficial((attributes & 32) != 0);
                    user.setHot((attributes & 64) != 0);
                    user.setNew((attributes & 128) != 0);
                    user.setActive((attributes & 256) != 0);
                    user.setHideLocation((attributes & 512) != 0);
                    user.setCreator((attributes & 16384) != 0);
                    break;
                case "avatar":
                    user.setAvatar(in.nextString());
                    break;
                case "avatarHd":
                    user.setAvatarHD(in.nextString());
                    break;
                case "displayName":
                    user.setDisplayName(in.nextString());
                    break;
                case "encodedId":
                    user.setEncodedId(in.nextString());
                    break;
                case "frameId":
                    user.setFrameId(in.nextString());
                    break;
                case "isDefaultAvatar":
                    user.setDefaultAvatar(in.nextBoolean());
                    break;
                case "isOfficial":
                    user.setOfficial(in.nextBoolean());
                    break;
                case "levels":
                    // Levels are appended to getLevels(), and a new UserLevelAdapter is made for
                    // each element.
                    in.beginArray();

                    while (in.hasNext()) {
                        level = (new UserLevelAdapter()).read(in);
                        user.getLevels().add(level);
                    }

                    in.endArray();
                    break;
                case "rank":
                    user.setRank(in.nextInt());
                    break;
                case "userId":
                    user.setUserId(in.nextString());
                    break;
                // With no default branch, any other name falls through without reading its value.
                // This is why the FIELDS check must come first.
                case "userName":
                    user.setUsername(in.nextString());
            }

        }

        /**
         * The marker argument is ignored, and construction delegates to the private constructor.
         * The Companion field calls this with null.
         */
        public UserFieldParser(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void write(JsonWriter out, UserBase value) {
    }

    @Override
    public UserBase read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        String nextName;
        // A new user is made on each call, so keys missing from the JSON keep their constructor
        // values.
        UserBase user = new UserBase(null, null, null, null, null, null, null, false, 0, false, false, false, false, false, false, null, '\uffff', null);

        in.beginObject();

        while (in.hasNext()) {
            nextName = in.nextName();
            Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
            // a NULL token is a JSON null, which is consumed and ignored
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else if (ArraysKt.contains(FIELDS, nextName)) {
                Companion.parse(nextName, in, user);
            } else {
                in.skipValue();
            }
        }

        in.endObject();
        return user;
    }

}
