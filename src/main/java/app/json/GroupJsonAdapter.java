/*
 * Reads a group JSON object into a Group2 in two steps. read() accepts only names listed in FIELDS
 * and skips the rest. The nested GroupFieldParser, exposed as Companion, then maps each accepted
 * name to setters. FIELDS and the parser's switch list the same nine keys, so a new key has to be
 * added to both, or read() will skip it. createdTime is stored exactly as read, without the factor
 * of 1000 that some other adapters here apply.
 */
package app.json;

import app.model2.Group2;
import kotlin.collections.ArraysKt;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class GroupJsonAdapter extends TypeAdapter<Group2> {
    public static final GroupFieldParser Companion = new GroupFieldParser(null);
    /**
     * This is the whitelist read() checks. getFIELDS() returns this same array rather than a copy,
     * so a caller that writes into it changes which keys read() accepts.
     */
    private static final String[] FIELDS = new String[]{"groupId", "title", "avatar", "cover", "attributes", "frameId", "noMember", "role", "createdTime"};

    public static final class GroupFieldParser {
        private GroupFieldParser() {
        }

        public final String[] getFIELDS() {
            return GroupJsonAdapter.FIELDS;
        }

        /**
         * The default branch does not call skipValue, so callers must pass only names from FIELDS
         * or consume the value themselves. read() does both, and it also consumes nulls first, so
         * every nextString here meets a non-null token.
         */
        public final void read(JsonReader jsonReader2, String str, Group2 group2) throws IOException {
            Intrinsics.checkNotNullParameter(jsonReader2, "in");
            Intrinsics.checkNotNullParameter(str, "name");
            Intrinsics.checkNotNullParameter(group2, "group");
            switch (str) {
                case "avatar":
                    String nextString = jsonReader2.nextString();
                    Intrinsics.checkNotNullExpressionValue(nextString, "`in`.nextString()");
                    group2.setAvatar(nextString);
                    return;
                case "frameId":
                    String nextString2 = jsonReader2.nextString();
                    Intrinsics.checkNotNullExpressionValue(nextString2, "`in`.nextString()");
                    group2.setFrameId(nextString2);
                    return;
                case "createdTime":
                    group2.setCreatedTime(jsonReader2.nextLong());
                    return;
                case "role":
                    group2.setRole(jsonReader2.nextInt());
                    return;
                case "cover":
                    String nextString3 = jsonReader2.nextString();
                    Intrinsics.checkNotNullExpressionValue(nextString3, "`in`.nextString()");
                    group2.setCover(nextString3);
                    return;
                case "title":
                    String nextString4 = jsonReader2.nextString();
                    Intrinsics.checkNotNullExpressionValue(nextString4, "`in`.nextString()");
                    // The JSON key "title" sets the group's name.
                    group2.setName(nextString4);
                    return;
                case "groupId":
                    String nextString5 = jsonReader2.nextString();
                    Intrinsics.checkNotNullExpressionValue(nextString5, "`in`.nextString()");
                    group2.setId(nextString5);
                    return;
                case "attributes":
                    // bit flags
                    int attributes = jsonReader2.nextInt();
                    group2.setHighlight((attributes & 1) != 0);
                    group2.setReadOnly((attributes & 2) != 0);
                    // canInvite is inverted: it is true when bit 4 is clear. For example,
                    // attributes 5 (1 + 4) gives highlight true, readOnly false, canInvite false
                    // and hideMembers false, while attributes 0 gives canInvite true and the other
                    // three false.
                    group2.setCanInvite((attributes & 4) == 0);
                    group2.setHideMembers((attributes & 8) != 0);
                    return;
                case "noMember":
                    // The member count is read as a long.
                    group2.setNumOfMembers(jsonReader2.nextLong());
                    return;
                default:
                    return;
            }
        }

        public /* synthetic */ GroupFieldParser(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public Group2 read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        Group2 group2 = new Group2(null, null, null, null, null, 0L, 0, 0L, false, false, false, false, 4095, null);
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
            // When peek() returns NULL the value goes to nextNull() and the field keeps its constructor
            // default.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else if (ArraysKt.contains(GroupJsonAdapter.FIELDS, nextName)) {
                Companion.read(in, nextName, group2);
            } else {
                in.skipValue();
            }
        }
        in.endObject();
        return group2;
    }

    @Override
    public void write(JsonWriter out, Group2 group2) {
    }
}
