/*
 * Reads a status object into a ShowState. "currentStatus", "show" and "allowUpdate" must be JSON
 * booleans and fill the current, show and change flags, and "note" fills the explain note. Nulls
 * and unknown keys leave the defaults from the constructor.
 */
package app.json;

import app.model2.ShowState;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class ExplainStatusAdapter extends TypeAdapter<ShowState> {
    @Override
    public ShowState read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");

        ShowState explainStatus = new ShowState(0, false, false, false, null, 31, null);
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            Intrinsics.checkNotNullExpressionValue(name, "nextName()");
            // a NULL token marks a null value
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "currentStatus":
                    // nextBoolean() accepts only a boolean token, so a quoted "true" makes it
                    // throw rather than be parsed.
                    explainStatus.setCurrentValue(in.nextBoolean());
                    continue;
                case "note":
                    String note = in.nextString();
                    // The non-null check holds because JSON nulls were already consumed above, and
                    // nextString() returns a string for any string or number token.
                    Intrinsics.checkNotNullExpressionValue(note, "`in`.nextString()");
                    explainStatus.setExplainNote(note);
                    continue;
                case "show":
                    explainStatus.setCanBeShow(in.nextBoolean());
                    continue;
                case "allowUpdate":
                    explainStatus.setCanBeChanged(in.nextBoolean());
                    continue;
            }
            in.skipValue();
        }
        in.endObject();

        return explainStatus;
    }

    @Override
    public void write(JsonWriter out, ShowState value) {
    }
}
