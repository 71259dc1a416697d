/*
 * Builds one Genre from a JSON object by walking its name/value pairs with a Gson JsonReader,
 * storing each of five known string fields through its setter. The reader must sit at the object's
 * opening brace and is left just past its closing one, with nested values under other names
 * skipped whole.
 */
package app.json;

import app.model2.Genre;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

/**
 * Reads one Genre. Names not listed below are skipped; a null value leaves that field unset.
 */
public final class GenreAdapter extends TypeAdapter<Genre> {
    @Override
    public void write(JsonWriter out, Genre value) {
    }

    @Override
    public Genre read(JsonReader in) throws IOException {
        Genre value = new Genre();
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // a NULL token marks a null value
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            // Every matched case continues the while loop, so only a name outside the switch falls
            // through to skipValue.
            switch (name) {
                case "id":
                    value.setId(in.nextString());
                    continue;
                case "title":
                    value.setTitle(in.nextString());
                    continue;
                case "thumb":
                    value.setThumb(in.nextString());
                    continue;
                case "bigThumb":
                    value.setBigThumb(in.nextString());
                    continue;
                case "noTextThumb":
                    value.setNoTextThumb(in.nextString());
                    continue;
            }
            in.skipValue();
        }
        in.endObject();
        return value;
    }
}
