package app.json;

import app.model2.DeepLinkText;
import com.google.gson.TypeAdapter;
import ri.i_2;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class TextLinkJsonAdapter extends TypeAdapter<DeepLinkText> {
    @Override
    public DeepLinkText read(JsonReader jsonReader) throws IOException {
        i_2.f(jsonReader, "jsonReader");
        DeepLinkText deepLinkText = new DeepLinkText(null, null, 3, null);
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            i_2.e(nextName, "nextName()");
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (i_2.a(nextName, "name")) {
                deepLinkText.setText(jsonReader.nextString());
            } else if (i_2.a(nextName, "link")) {
                deepLinkText.setDeepLink(jsonReader.nextString());
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return deepLinkText;
    }

    @Override
    public void write(JsonWriter out, DeepLinkText deepLinkText) {
    }
}
