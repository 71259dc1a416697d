/*
 * Reads a JSON object into a Banner4, taking "image" as the image URL and "deepLink" as the deep
 * link. Null values are consumed and leave those fields at their constructor values, and every
 * other key is skipped.
 */
package app.json;

import java.io.IOException;

import app.model2.Banner4;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLinkAdapter extends TypeAdapter<Banner4> {
    @Override // gson.TypeAdapter
    public Banner4 read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        Banner4 banner = new Banner4(null, null, 3, null);
        in.beginObject();
        while (in.hasNext()) {
            String str = in.nextName();
            Intrinsics.checkNotNullExpressionValue(str, "nextName()");
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else if (Intrinsics.areEqual(str, "image")) {
                banner.setImageUrl(in.nextString());
            } else if (Intrinsics.areEqual(str, "deepLink")) {
                banner.setDeepLink(in.nextString());
            } else {
                // Skipping the whole value, even a nested object or array, keeps the reader
                // positioned on the next key.
                in.skipValue();
            }
        }
        in.endObject();
        return banner;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter out, Banner4 value) throws IOException {
    }
}
