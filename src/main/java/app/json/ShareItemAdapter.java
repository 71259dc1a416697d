/*
 * Reads one share target object into a ShareTarget. It sets id, name, image and share URL from
 * strings and type from an int, and UserInfoAdapter uses it for each badge item.
 */
package app.json;

import app.model2.ShareTarget;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class ShareItemAdapter extends TypeAdapter<ShareTarget> {
    @Override
    public ShareTarget read(JsonReader reader) throws IOException {
        // Built before the null check, so a null reader yields this empty ShareTarget and nothing
        // is read.
        ShareTarget item = new ShareTarget();
        if (reader != null) {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                Intrinsics.checkNotNullExpressionValue(name, "nextName()");
                // a NULL token marks a null value
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    // Every branch consumes exactly one value, either through a next call or
                    // skipValue(). This keeps the loop aligned on the next name.
                    switch (name) {
                        case "id":
                            item.setId(reader.nextString());
                            break;
                        case "name":
                            item.setName(reader.nextString());
                            break;
                        case "image":
                            item.setImage(reader.nextString());
                            break;
                        case "shareUrl":
                            item.setShareUrl(reader.nextString());
                            break;
                        case "type":
                            // "type" must fit in an int; a fractional or out-of-range number makes
                            // nextInt() throw.
                            item.setType(reader.nextInt());
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
            }
            reader.endObject();
        }

        return item;
    }

    @Override
    public void write(JsonWriter out, ShareTarget value) {
    }
}
