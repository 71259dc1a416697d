/*
 * Builds one Place from a JSON object with a Gson JsonReader, storing four string fields (place
 * id, location, name and short name) through their setters. The reader must be at the object's
 * opening brace and is left past its closing one.
 */
package app.json;

import app.model2.Place;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

/**
 * Reads one Place. Names not listed below are skipped; a null value leaves that field unset.
 */
public final class PlaceReader extends TypeAdapter<Place> {
    @Override
    public void write(JsonWriter out, Place value) {
    }

    @Override
    public Place read(JsonReader in) throws IOException {
        Place value = new Place();
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // a NULL token marks a null value
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "placeId":
                    value.setPlaceId(in.nextString());
                    continue;
                case "location":
                    value.setLocation(in.nextString());
                    continue;
                case "name":
                    value.setName(in.nextString());
                    continue;
                case "shortName":
                    value.setShortName(in.nextString());
                    continue;
            }
            // Reached only by names the switch doesn't match, since each case continues the loop;
            // skipValue consumes a nested object or array whole.
            in.skipValue();
        }
        in.endObject();
        return value;
    }
}
