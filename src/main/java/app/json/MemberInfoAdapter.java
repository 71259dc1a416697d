/*
 * Reads a room member JSON object into a RoomMember one key at a time, storing strings, ints and
 * booleans directly and skipping unknown keys. Of the "attributes" integer, only bit 32 is used,
 * as the official flag.
 */
package app.json;

import app.model2.RoomMember;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class MemberInfoAdapter extends TypeAdapter<RoomMember> {
    @Override
    public void write(JsonWriter out, RoomMember value) {
    }

    @Override
    public RoomMember read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        RoomMember roomMember = new RoomMember();
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
            // a NULL token is a JSON null, which is consumed and ignored
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                switch (nextName) {
                    case "attributes":
                        // The rest of the integer is dropped. Example: attributes 33 has bit 32
                        // set, so official is true, while 64 leaves it false. Unlike
                        // UserFieldParser, no other flags are derived here.
                        roomMember.setOfficial((in.nextInt() & 32) != 0);
                        break;
                    case "avatar":
                        roomMember.setAvatar(in.nextString());
                        break;
                    case "displayName":
                        roomMember.setDisplayName(in.nextString());
                        break;
                    case "frameId":
                        roomMember.setFrameId(in.nextString());
                        break;
                    case "isDefaultAvatar":
                        roomMember.setDefaultAvatar(in.nextBoolean());
                        break;
                    // "rank" and "role" are stored as raw ints with no range check.
                    case "rank":
                        roomMember.setRank(in.nextInt());
                        break;
                    case "role":
                        roomMember.setRole(in.nextInt());
                        break;
                    case "userId":
                        roomMember.setUserId(in.nextString());
                        break;
                    case "username":
                        roomMember.setUsername(in.nextString());
                        break;
                    default:
                        // Unknown keys are skipped as whole values, so nested objects under them
                        // do not disturb the loop.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return roomMember;
    }
}
