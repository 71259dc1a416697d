/*
 * Reads one notification object into a NotificationItem3, converting "createdTime" to milliseconds
 * and handing nested values to sibling readers. "fromUser" goes to ProfileAdapter and "message" to
 * HighlightedTextAdapter, whose offsets come back capped to the message text. "record" goes to
 * RecordReader, and each "tags" entry to GradientTextJsonAdapter. FeedPageAdapter uses this
 * adapter for one item kind and adds every result to the section without a validity check.
 */
package app.json;

import app.model2.NotificationItem3;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class NotificationAdapter extends TypeAdapter<NotificationItem3> {
    @Override
    public void write(JsonWriter out, NotificationItem3 value) {
    }

    @Override
    public NotificationItem3 read(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "jsonReader");
        NotificationItem3 notificationItem = new NotificationItem3(null, 0, 0, false, null, null, null, null, null, null, 1023, null);
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            Intrinsics.checkNotNullExpressionValue(name, "nextName()");
            // a NULL token is a JSON null, which is consumed and ignored
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (name) {
                    // Example: a createdTime of 1600000000 becomes 1600000000000. The product is
                    // computed as a long, so it is not cut to int range.
                    case "createdTime":
                        // seconds to milliseconds
                        notificationItem.setCreatedTime(jsonReader.nextLong() * 1000);
                        break;
                    case "deepLink":
                        notificationItem.setDeepLink(jsonReader.nextString());
                        break;
                    case "fromUser":
                        // A new reader is created per nested key, and its result replaces any
                        // earlier value for that key.
                        notificationItem.setFromUser(new ProfileAdapter().read(jsonReader));
                        break;
                    case "imgThumbnail":
                        notificationItem.setImgThumbnail(jsonReader.nextString());
                        break;
                    case "isCompleted":
                        notificationItem.setCompleted(jsonReader.nextBoolean());
                        break;
                    case "message":
                        notificationItem.setMessage(new HighlightedTextAdapter().read(jsonReader));
                        break;
                    case "notificationId":
                        // The "notificationId" key is stored through setId.
                        notificationItem.setId(jsonReader.nextString());
                        break;
                    case "record":
                        notificationItem.setRecord(new RecordReader().read(jsonReader));
                        break;
                    case "status":
                        notificationItem.setStatus(jsonReader.nextInt());
                        break;
                    case "tags":
                        // Tags are appended to getTags(), so a repeated "tags" key adds to the
                        // earlier entries instead of replacing them.
                        GradientTextJsonAdapter gradientTextJsonAdapter = new GradientTextJsonAdapter();
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            notificationItem.getTags().add(gradientTextJsonAdapter.read(jsonReader));
                        }
                        jsonReader.endArray();
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return notificationItem;
    }
}
