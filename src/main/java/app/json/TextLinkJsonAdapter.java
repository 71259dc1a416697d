/*
 * Reads a JSON object into a DeepLinkText, taking "name" as its text and "link" as its deep link.
 * Nulls are consumed so the defaults stay, and other keys are skipped.
 */
package app.json;

import app.model2.DeepLinkText;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class TextLinkJsonAdapter extends TypeAdapter<DeepLinkText> {
    @Override
    public DeepLinkText read(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "jsonReader");
        DeepLinkText deepLinkText = new DeepLinkText(null, null, 3, null);
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (Intrinsics.areEqual(nextName, "name")) {
                // The JSON key "name" feeds the text field.
                deepLinkText.setText(jsonReader.nextString());
            } else if (Intrinsics.areEqual(nextName, "link")) {
                deepLinkText.setDeepLink(jsonReader.nextString());
            } else {
                // Unknown values have to be consumed so the next nextName() call meets a name
                // token and not a value.
                jsonReader.skipValue();
            }
        }
        // The reader is left after the closing brace, ready for the next element of an enclosing
        // array.
        jsonReader.endObject();
        return deepLinkText;
    }

    @Override
    public void write(JsonWriter out, DeepLinkText deepLinkText) {
    }
}
