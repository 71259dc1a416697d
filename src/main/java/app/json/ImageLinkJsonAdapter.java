/*
 * Reads a JSON object into a LinkCard with text, deepLink and imgThumb strings. Nulls are consumed
 * so those fields keep their defaults, and other keys are skipped.
 */
package app.json;

import app.model2.LinkCard;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class ImageLinkJsonAdapter extends TypeAdapter<LinkCard> {
    @Override
    public LinkCard read(JsonReader jsonReader2) throws IOException {
        // The card is created before the null check, so even a null reader gives a non-null
        // result.
        LinkCard linkCard = new LinkCard(null, null, null, 7, null);
        // With a null reader nothing is read, and the LinkCard built above comes back with its
        // constructor defaults. This is the only adapter here that accepts a null reader instead
        // of passing it to Intrinsics.checkNotNullParameter.
        if (jsonReader2 != null) {
            jsonReader2.beginObject();
            while (jsonReader2.hasNext()) {
                String nextName = jsonReader2.nextName();
                Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
                if (jsonReader2.peek() == JsonToken.NULL) {
                    jsonReader2.nextNull();
                } else {
                    switch (nextName) {
                        case "text":
                            // Each of the three values must be a string or a number. A nested
                            // array or object makes nextString throw and the whole read fails.
                            linkCard.setText(jsonReader2.nextString());
                            continue;
                        case "deepLink":
                            linkCard.setDeepLink(jsonReader2.nextString());
                            continue;
                        case "imgThumb":
                            linkCard.setImgThumb(jsonReader2.nextString());
                            continue;
                        default:
                            break;
                    }
                    // Only unknown names reach this skip, since the three known cases continue the
                    // loop.
                    jsonReader2.skipValue();
                }
            }
            // The reader is left after the object's closing brace, so a caller reading an array
            // can go straight on to the next element.
            jsonReader2.endObject();
        }
        return linkCard;
    }

    @Override
    public void write(JsonWriter out, LinkCard linkCard) {
    }
}
