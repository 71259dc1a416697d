/*
 * Reads a JSON object into a Badge. read() consumes explicit nulls and passes each remaining name
 * to the private parse(). parse() sets color, deepLink and text from strings, and turns the
 * "gradient" array into a String array with its elements in JSON order. Any other name is consumed
 * by skipValue inside parse().
 */
package app.json;

import app.model2.Badge;
import java.util.ArrayList;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class GradientTextJsonAdapter extends TypeAdapter<Badge> {
    /**
     * Has no argument checks of its own. read() calls Intrinsics.checkNotNullParameter on the reader and handles peek() == NULL
     * before calling this.
     */
    private final void parse(JsonReader jsonReader2, String str, Badge badge) throws IOException {
        switch (str) {
            case "color":
                badge.setColor(jsonReader2.nextString());
                return;
            case "deepLink":
                badge.setDeepLink(jsonReader2.nextString());
                return;
            case "gradient":
                // An empty JSON array gives a zero-length String array rather than null. ["a","b"]
                // gives two elements with "a" first.
                ArrayList arrayList = new ArrayList<>();
                jsonReader2.beginArray();
                while (jsonReader2.hasNext()) {
                    // Each element must be a string or a number. A null, nested array or object
                    // makes nextString throw.
                    arrayList.add(jsonReader2.nextString());
                }
                jsonReader2.endArray();
                String[] strArr = new String[arrayList.size()];
                // toArray fills the pre-sized String[], so the cast to String[] holds.
                Object[] colorArray = arrayList.toArray(strArr);
                Intrinsics.checkNotNullExpressionValue(colorArray, "colors.toArray(arrayOfNulls(colors.size))");
                badge.setGradient((String[]) colorArray);
                return;
            case "text":
                badge.setText(jsonReader2.nextString());
                return;
            default:
                jsonReader2.skipValue();
                return;
        }
    }

    @Override
    public Badge read(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "jsonReader");
        Badge badge = new Badge(null, null, null, null, 15, null);
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                parse(jsonReader, nextName, badge);
            }
        }
        jsonReader.endObject();
        return badge;
    }

    @Override
    public void write(JsonWriter out, Badge badge) {
    }
}
