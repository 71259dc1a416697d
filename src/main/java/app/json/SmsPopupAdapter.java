/*
 * Reads a PopupSms from a JSON object, taking the "message", "content" and "number" strings and
 * skipping every other key and every null value.
 */
package app.json;

import java.io.IOException;

import app.model2.PopupSms;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class SmsPopupAdapter extends TypeAdapter<PopupSms> {
    @Override
    public PopupSms read(JsonReader in) throws IOException {
        // Fields that no key sets keep these constructor arguments.
        PopupSms si = new PopupSms(null, null, null, 7, null);
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // 9: the next value is null
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            // Keys are matched first by String.hashCode and then confirmed with equals. A
            // different key that happens to share one of these hash codes therefore falls through
            // to skipValue instead of being misread.
            switch (nextName.hashCode()) {
                case 954925063:
                    if (nextName.equals("message")) {
                        si.setSmsMsg(in.nextString());
                        break;
                    }
                    in.skipValue();
                    break;
                case 951530617:
                    if (nextName.equals("content")) {
                        si.setPopupContent(in.nextString());
                        break;
                    }
                    in.skipValue();
                    break;
                case -1034364087:
                    if (nextName.equals("number")) {
                        si.setSmsNumber(in.nextString());
                        break;
                    }
                    in.skipValue();
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return si;
    }

    @Override
    public void write(JsonWriter out, PopupSms value) throws IOException {
    }
}
