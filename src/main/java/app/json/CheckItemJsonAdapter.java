/*
 * Reads one JSON object into a QuestItem by matching seven keys to setters. Nulls and unknown keys
 * are consumed, so the reader is left after the object's closing brace and a caller can go on to
 * the next array element.
 */
package app.json;

import quest.QuestItem;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class CheckItemJsonAdapter extends TypeAdapter<QuestItem> {
    @Override
    public QuestItem read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        QuestItem questItem = new QuestItem(null, 0, null, null, false, false, false, 127, null);
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                switch (nextName) {
                    case "isActived":
                        // The key is spelled "isActived". A key spelled "isActivated" would go to
                        // skipValue and leave the activated flag at its default.
                        questItem.setActivated(in.nextBoolean());
                        continue;
                    case "id":
                        questItem.setId(in.nextString());
                        continue;
                    case "type":
                        // The value must be a JSON number, or a string that nextInt can parse as
                        // an int. Anything else makes nextInt throw, and the whole read fails.
                        questItem.setType(in.nextInt());
                        continue;
                    case "image":
                        // The "image" key feeds img. "value" is kept as a string, unlike "type",
                        // which is read with nextInt().
                        questItem.setImg(in.nextString());
                        continue;
                    case "value":
                        questItem.setValue(in.nextString());
                        continue;
                    case "isChecked":
                        // The two flags are read with nextBoolean, so the string "true" would
                        // throw instead of converting.
                        questItem.setChecked(in.nextBoolean());
                        continue;
                    case "isHighlight":
                        questItem.setHighlight(in.nextBoolean());
                        continue;
                    default:
                        break;
                }
                // Only unknown names reach here, since each known case continues the loop.
                in.skipValue();
            }
        }
        in.endObject();
        return questItem;
    }

    @Override
    public void write(JsonWriter out, QuestItem value) {
        Intrinsics.checkNotNullParameter(out, "out");
    }
}
