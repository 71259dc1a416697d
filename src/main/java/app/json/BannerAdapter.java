/*
 * Turns one banner JSON object into a ShareInfo by reading it key by key. Each handled key sets
 * one string field through its matching setter. The object is built before reading starts, so
 * absent keys keep its defaults.
 */
package app.json;

import app.model2.ShareInfo;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

/**
 * Reads a ShareInfo from a banner object with four string fields. Any other key reaches
 * jsonReader.skipValue().
 */
public final class BannerAdapter extends TypeAdapter<ShareInfo> {
    @Override
    public ShareInfo read(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "jsonReader");
        ShareInfo banner = new ShareInfo(null, null, null, null, 15, null);
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            Intrinsics.checkNotNullExpressionValue(name, "nextName()");
            // a NULL token marks a null value
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "imgThumb":
                    // nextString() also accepts a number token and returns its text, so
                    // "imgThumb": 5 gives "5". A boolean, array or object makes it throw.
                    banner.setImgThumb(jsonReader.nextString());
                    continue;
                case "title":
                    banner.setTitle(jsonReader.nextString());
                    continue;
                case "deepLink":
                    banner.setDeepLink(jsonReader.nextString());
                    continue;
                case "trackingId":
                    banner.setTrackingId(jsonReader.nextString());
                    continue;
            }
            jsonReader.skipValue();
        }
        // Valid because every pass of the loop consumed exactly one value, so the reader now
        // stands at this object's closing brace.
        jsonReader.endObject();

        return banner;
    }

    @Override
    public void write(JsonWriter out, ShareInfo value) {
    }
}
