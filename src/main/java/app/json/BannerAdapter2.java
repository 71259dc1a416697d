/*
 * Reads a JSON object into a Banner2 one key at a time, and maps some alternative key names onto
 * the same setters. A key whose value is JSON null is consumed and leaves that field at its
 * constructor value. Unknown keys are skipped, so the reader stays aligned on the next key.
 */
package app.json;

import java.io.IOException;

import app.model2.Banner2;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdapter2 extends TypeAdapter<Banner2> {
    @Override // gson.TypeAdapter
    public Banner2 read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        Banner2 banner = new Banner2(null, null, null, null, false, null, 63, null);
        in.beginObject();
        while (in.hasNext()) {
            String key = in.nextName();
            Intrinsics.checkNotNullExpressionValue(key, "nextName()");
            // The null token must be consumed here, because nextString or nextBoolean would throw
            // on it instead of advancing.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                switch (key) {
                    case "bannerId":
                        banner.setBannerId(in.nextString());
                        // Each matched case continues the while loop, so the skipValue below runs
                        // only for keys that no case handles.
                        continue;
                    case "imgBanner":
                        banner.setImgBanner(in.nextString());
                        continue;
                    case "imgPopup":
                        banner.setImgPopup(in.nextString());
                        continue;
                    case "link":
                        banner.setDeepLink(in.nextString());
                        continue;
                    case "text":
                        banner.setExtra(in.nextString());
                        continue;
                    // "thumb" and "imgBanner" write the same field, as do "link" and "deepLink",
                    // so whichever of a pair appears later in the object wins.
                    case "thumb":
                        banner.setImgBanner(in.nextString());
                        continue;
                    case "isHighlight":
                        banner.setHighlight(in.nextBoolean());
                        continue;
                    case "deepLink":
                        banner.setDeepLink(in.nextString());
                        continue;
                }
                in.skipValue();
            }
        }
        in.endObject();
        return banner;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter out, Banner2 value) throws IOException {
    }
}
