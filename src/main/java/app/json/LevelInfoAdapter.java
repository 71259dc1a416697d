/*
 * Builds one LevelInfo from a JSON object with a Gson JsonReader: two numeric fields read as ints
 * and two string fields, each through its setter. The reader must be at the object's opening brace
 * and is left past its closing one; unknown names are skipped together with any nested value.
 */
package app.json;

import app.model2.LevelInfo;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

/**
 * Reads one LevelInfo. Names not listed below are skipped; a null value leaves that field unset.
 */
public final class LevelInfoAdapter extends TypeAdapter<LevelInfo> {
    @Override
    public void write(JsonWriter out, LevelInfo value) {
    }

    @Override
    public LevelInfo read(JsonReader in) throws IOException {
        LevelInfo value = new LevelInfo();
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // a NULL token marks a null value
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "levelId":
                    // nextInt throws NumberFormatException on a value such as 1.5 that is not an
                    // exact int, so one bad levelId or privacy stops the whole read.
                    value.setLevelId(in.nextInt());
                    continue;
                case "privacy":
                    value.setPrivacy(in.nextInt());
                    continue;
                case "image":
                    value.setImage(in.nextString());
                    continue;
                case "deepLink":
                    value.setDeepLink(in.nextString());
                    continue;
            }
            in.skipValue();
        }
        in.endObject();
        return value;
    }
}
