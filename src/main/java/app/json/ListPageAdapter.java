/*
 * Builds a NotificationGroupDefault from one JSON object on a Gson stream. Scalar keys map to
 * setters, and unknown keys and null values are skipped. The items array is decoded according to
 * the placeHolder value read earlier in the same object. Value 41 reads Group2 elements through
 * GroupJsonAdapter and 39 reads NotificationItem2 elements through NotificationAdapter2, each
 * keeping only elements whose isValid() holds; any other value skips the array.
 */
package app.json;

import app.model2.Group2;
import app.model2.NotificationItem2;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import section.NotificationGroupDefault;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

/**
 * A class that define type adapter for mapping [NotificationGroupDefault] from [JsonReader]
 */
public final class ListPageAdapter extends TypeAdapter<NotificationGroupDefault> {

    @Override
    public NotificationGroupDefault read(JsonReader jsonReader) throws IOException {
        // Fails fast on a null reader.
        Intrinsics.checkNotNullParameter(jsonReader, "jsonReader");
        final NotificationGroupDefault group = new NotificationGroupDefault();

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            Intrinsics.checkNotNullExpressionValue(name, "nextName()");
            // When peek() returns NULL, the value is handed to nextNull() and no setter runs, so that field
            // keeps whatever a new NotificationGroupDefault holds.
            if (jsonReader.peek()
                          == JsonToken.NULL) {jsonReader.nextNull();} else {
                switch (name) {
                    case "lastId":
                        group.setLastId(jsonReader.nextString());
                        break;
                    case "bullet":
                        group.setBullet(jsonReader.nextString());
                        break;
                    case "placeHolder": {
                        group.setPlaceHolder(jsonReader.nextInt());
                        break;
                    }
                    case "logSrcId":
                        group.setLogSrcId(jsonReader.nextInt());
                        break;
                    case "lastIndex":
                        group.setLastIndex(jsonReader.nextInt());
                        break;
                    case "loadMore":
                        // The loadMore value is stored through setPath.
                        group.setPath(jsonReader.nextString());
                        break;
                    case "objectType":
                        group.setObjectType(jsonReader.nextInt());
                        break;
                    case "title":
                        group.setTitle(jsonReader.nextString());
                        break;
                    case "count":
                        group.setCount(jsonReader.nextInt());
                        break;
                    case "hasMore":
                        group.setHasMore(jsonReader.nextBoolean());
                        break;
                    case "items":
                        // This is the placeholder already set from this object. If items comes
                        // before placeHolder, it is the value a new NotificationGroupDefault
                        // holds, and the branch is chosen on that.
                        int placeHolder = group.getPlaceHolder();
                        if (placeHolder
                                == 41) {
                            // One adapter reads every element. Each element is consumed even when
                            // it fails isValid(), so a three-element array with one invalid group
                            // leaves two items.
                            GroupJsonAdapter groupAdapter = new GroupJsonAdapter();
                            jsonReader.beginArray();
                            while (jsonReader.hasNext()) {
                                Group2 item = groupAdapter.read(jsonReader);
                                if (item.isValid()) {
                                    group.getItems().add(item);
                                }
                            }
                        } else if (placeHolder
                                       == 39) {
                            // NotificationAdapter2.read() starts with beginObject(), so any
                            // element that is not an object, null included, makes the whole read
                            // throw.
                            NotificationAdapter2 notificationAdapter = new NotificationAdapter2();
                            jsonReader.beginArray();
                            while (jsonReader.hasNext()) {
                                NotificationItem2 notificationItem = notificationAdapter.read(jsonReader);
                                if (notificationItem.isValid()) {
                                    group.getItems().add(notificationItem);
                                }
                            }
                        } else {
                            // unsupported placeholder: skip the whole array
                            jsonReader.skipValue();
                            // This break leaves only the switch, so it bypasses the endArray() call that
                            // the decoding branches reach after their own beginArray() call.
                            break;
                        }
                        // Closes the array opened by whichever decoding branch ran.
                        jsonReader.endArray();
                        break;
                    default:
                        // Keys this adapter does not list, such as imgBanner or deepLink, are
                        // skipped whole.
                        jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return group;
    }

    @Override
    public void write(JsonWriter jsonWriter, NotificationGroupDefault group) {
    }
}
