/*
 * Reads a UserProfile for a top-user entry from a JSON object, mapping scalar keys to setters and
 * passing the nested "gift" value to GiftAdapter. Null values and unknown keys are consumed and
 * leave the constructor's defaults in place.
 */
package app.json;

import java.io.IOException;

import app.model2.UserProfile;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class TopUserAdapter extends TypeAdapter<UserProfile> {
    @Override
    public UserProfile read(JsonReader in) throws IOException {
        // Starts from nulls, false and zeros; each key handled below overwrites one of these.
        UserProfile si = new UserProfile(null, null, null, null, false, null, 0, 0);
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // 9: the next value is null
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (nextName) {
                case "avatar":
                    si.setAvatar(in.nextString());
                    break;
                case "frameId":
                    si.setFrameId(in.nextString());
                    break;
                case "star":
                    si.setStar(in.nextInt());
                    break;
                case "gift":
                    // A new GiftAdapter is created for each "gift" key. Its read consumes the
                    // entire nested value, so the loop resumes at the following name.
                    GiftAdapter giftAdapter = new GiftAdapter();
                    si.setTopGift(giftAdapter.read(in));
                    break;
                case "amount":
                    si.setTopAmount(in.nextInt());
                    break;
                case "userId":
                    si.setUserId(in.nextString());
                    break;
                case "displayName":
                    // The "displayName" key is stored through setName.
                    si.setName(in.nextString());
                    break;
                case "isDefaultAvatar":
                    si.setDefaultAvatar(in.nextBoolean());
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return si;
    }

    @Override
    public void write(JsonWriter out, UserProfile value) throws IOException {
    }
}
