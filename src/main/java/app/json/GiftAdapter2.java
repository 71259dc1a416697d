/*
 * Builds a GiftSender from one JSON object on a Gson stream. Scalar keys map to setters, gradient
 * is collected into a String array, and gift is decoded by a nested GiftAdapter; unknown keys and
 * null values are skipped.
 */
package app.json;

import app.model2.GiftSender;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * A class that define type adapter for mapping [GiftSender] from [JsonReader]
 */
public final class GiftAdapter2 extends TypeAdapter<GiftSender> {

    @Override
    public GiftSender read(JsonReader in) throws IOException {
        // Fails fast on a null reader.
        Intrinsics.checkNotNullParameter(in, "in");
        final GiftSender giftSender = new GiftSender();

        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            Intrinsics.checkNotNullExpressionValue(name, "nextName()");
            // When peek() returns NULL, nextNull() takes the value and the field keeps its default.
            if (in.peek()
                        == JsonToken.NULL) {in.nextNull();} else {
                switch (name) {
                    case "isDefaultAvatar":
                        giftSender.setDefaultAvatar(in.nextBoolean());
                        break;
                    case "amount":
                        giftSender.setAmount(in.nextInt());
                        break;
                    case "avatar":
                        giftSender.setAvatar(in.nextString());
                        break;
                    case "userId":
                        giftSender.setUserId(in.nextString());
                        break;
                    case "gradient":
                        // An empty gradient array gives a zero-length String array; only a
                        // gradient value that is itself null leaves the field unset.
                        List<String> list = new ArrayList<>();
                        in.beginArray();
                        while (in.hasNext()) {
                            // nextString() also accepts numbers, giving their text, but throws on
                            // a null, boolean, array or object element, because only the gradient
                            // value as a whole gets the null check.
                            list.add(in.nextString());
                        }
                        in.endArray();
                        giftSender.setGradient(list.toArray(new String[list.size()]));
                        break;
                    case "gift":
                        // A new GiftAdapter is made for each gift key and reads the nested object
                        // from the current stream position.
                        GiftAdapter adapter = new GiftAdapter();
                        giftSender.setGift(adapter.read(in));
                        break;
                    case "displayName":
                        // displayName is stored through setName.
                        giftSender.setName(in.nextString());
                        break;
                    default:
                        in.skipValue();
                }
            }
        }
        in.endObject();
        return giftSender;
    }

    @Override
    public void write(JsonWriter jsonWriter, GiftSender giftSender) {
    }
}
