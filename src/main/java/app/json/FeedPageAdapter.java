/*
 * Builds a NotificationSection from one JSON object, reading paging and display fields directly
 * and turning the "items" array into typed entries. The element adapter for "items" is chosen by
 * the section's placeHolder value, so key order matters: "placeHolder" must appear before "items"
 * in the stream for the intended branch to run. Each branch hands elements to a sibling adapter in
 * this package (NotificationAdapter2, NotificationAdapter or GiftRecordAdapter), and all of them
 * append to the same getItems() list. Unknown keys and JSON null values are consumed without
 * changing the section.
 */
package app.json;

import app.model2.NotificationItem2;
import app.model2.NotificationItem3;
import app.model2.DonationNotification;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import section.NotificationSection;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class FeedPageAdapter extends TypeAdapter<NotificationSection> {
    @Override
    public void write(JsonWriter out, NotificationSection value) {
    }

    @Override
    public NotificationSection read(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "jsonReader");
        // A new section is made on each call, so any field whose key is absent from the JSON keeps
        // the value NotificationSection starts with.
        NotificationSection notificationSection = new NotificationSection();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
            // a NULL token is a JSON null, which is consumed and ignored
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "bullet":
                        notificationSection.setBullet(jsonReader.nextString());
                        break;

                    case "hasMore":
                        notificationSection.setHasMore(jsonReader.nextBoolean());
                        break;
                    case "items":
                        // the item type depends on the placeHolder read earlier
                        int placeHolder = notificationSection.getPlaceHolder();
                        // If "items" arrives before "placeHolder", getPlaceHolder() still holds
                        // the section's starting value, and the array is read under that value. If
                        // that value matches no branch, the whole array is skipped. Example:
                        // {"placeHolder":37,"items":[...]} reads donation records. The same keys
                        // in reverse order lose the items whenever the starting value is not one
                        // of the four handled here.
                        if (placeHolder == 39) {
                            // One adapter instance is made per array and reused for every element.
                            // Elements that fail isValid() are still read in full before being
                            // dropped, so the reader stays on the next element.
                            NotificationAdapter2 feedDummyItemAdapter = new NotificationAdapter2();
                            jsonReader.beginArray();
                            while (jsonReader.hasNext()) {
                                NotificationItem2 read = feedDummyItemAdapter.read(jsonReader);
                                if (read.isValid()) {
                                    notificationSection.getItems().add(read);
                                }
                            }
                        } else if (placeHolder == 35) {
                            // Unlike the two NotificationAdapter2 branches, this branch and the
                            // GiftRecordAdapter branch add every element without an isValid()
                            // check.
                            NotificationAdapter videoFeedItemAdapter = new NotificationAdapter();
                            jsonReader.beginArray();
                            while (jsonReader.hasNext()) {
                                NotificationItem3 read2 = videoFeedItemAdapter.read(jsonReader);
                                notificationSection.getItems().add(read2);
                            }
                        } else if (placeHolder == 36) {
                            NotificationAdapter2 liveModelAdapter = new NotificationAdapter2();
                            jsonReader.beginArray();
                            while (jsonReader.hasNext()) {
                                NotificationItem2 read3 = liveModelAdapter.read(jsonReader);
                                if (read3.isValid()) {
                                    notificationSection.getItems().add(read3);
                                }
                            }
                        } else if (placeHolder == 37) {
                            GiftRecordAdapter giftRecordAdapter = new GiftRecordAdapter();
                            jsonReader.beginArray();
                            while (jsonReader.hasNext()) {
                                DonationNotification read4 = giftRecordAdapter.read(jsonReader);
                                notificationSection.getItems().add(read4);
                            }
                        } else {
                            // The break skips jsonReader.endArray(), which pairs only with the
                            // jsonReader.beginArray() calls in the branches above.
                            jsonReader.skipValue();
                            break;
                        }
                        // This endArray closes whichever of the four beginArray calls ran. It must
                        // come after the element loop has consumed every entry.
                        jsonReader.endArray();
                        break;
                    case "lastId":
                        notificationSection.setLastId(jsonReader.nextString());
                        break;
                    case "lastIndex":
                        notificationSection.setLastIndex(jsonReader.nextInt());
                        break;
                    case "logSrcId":
                        notificationSection.setLogSrcId(jsonReader.nextInt());
                        break;
                    case "loadMore":
                        // The "loadMore" value is stored through setPath rather than a setter
                        // named after the key.
                        notificationSection.setPath(jsonReader.nextString());
                        break;
                    case "placeHolder":
                        notificationSection.setPlaceHolder(jsonReader.nextInt());
                        break;
                    case "title":
                        notificationSection.setTitle(jsonReader.nextString());
                        break;
                    case "count":
                        notificationSection.setCount(jsonReader.nextInt());
                        break;
                    case "objectType":
                        notificationSection.setObjectType(jsonReader.nextInt());
                        break;
                    default:
                        // skipValue consumes the whole value, including nested objects and arrays,
                        // so an unknown key never leaves tokens behind for the next nextName().
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Every name/value pair has been consumed by this point, so the reader is positioned on
        // the closing brace that endObject expects.
        jsonReader.endObject();
        return notificationSection;
    }
}
