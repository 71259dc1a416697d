/*
 * Builds a PlaceDetail from a JSON object by streaming through its keys with Gson's JsonReader.
 * Top-level scalar keys go straight to setters. The "users" and "records" keys hold nested
 * objects, and each becomes a PagedList whose "items" array is parsed element by element by
 * ProfileAdapter or RecordReader and filtered before being kept. A key whose value is JSON null,
 * or a key the adapter does not recognise, is consumed without changing the result, so the values
 * from the initial constructor call survive in those cases. The reader must be positioned at the
 * start of an object, and the whole object, nested ones included, is consumed.
 */
package app.json;

import java.io.IOException;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.model2.PlaceDetail;
import app.model2.UserProfile2;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class PlaceAdapter extends TypeAdapter<PlaceDetail> {
    @Override
    public PlaceDetail read(JsonReader jsonReader) throws IOException {
        // These are the starting values for every field the JSON omits or gives as null; the keys
        // handled below overwrite them one at a time.
        PlaceDetail si = new PlaceDetail(0, null, null, null, null, null, null, 127, null);
        // The reader throws if the current token is not the start of an object, so callers must
        // not have consumed the opening brace already.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // 9: the next value is null
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Each case must consume exactly one value so that the reader stays lined up on the
            // next name; the default case does this with skipValue for keys the adapter does not
            // know.
            switch (nextName) {
                case "placeId":
                    // nextInt throws if the value is not a number that fits in an int.
                    si.setPlaceId(jsonReader.nextInt());
                    break;
                case "name":
                    si.setName(jsonReader.nextString());
                    break;
                case "shortName":
                    si.setShortName(jsonReader.nextString());
                    break;
                case "banner":
                    si.setBanner(jsonReader.nextString());
                    break;
                case "location":
                    si.setLocation(jsonReader.nextString());
                    break;
                case "users": {
                    // A fresh PagedList is built each time "users" is met; if the key appears
                    // twice, the later list replaces the earlier one through setUsers.
                    PagedList<UserProfile2> users = new PagedList<>();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String userTag = jsonReader.nextName();
                        // Null members inside the nested object are consumed and leave the
                        // PagedList's own defaults in place, the same way the outer loop handles
                        // them.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull();
                            continue;
                        }
                        switch (userTag) {
                            case "objectType":
                                users.setObjectType(jsonReader.nextInt());
                                break;
                            case "placeHolder":
                                users.setPlaceHolder(jsonReader.nextInt());
                                break;
                            case "title":
                                users.setTitle(jsonReader.nextString());
                                break;
                            case "bullet":
                                users.setBullet(jsonReader.nextString());
                                break;
                            case "isRandom":
                                users.setRandom(jsonReader.nextBoolean());
                                break;
                            case "loadMore":
                                // The "loadMore" key is stored through setPath.
                                users.setPath(jsonReader.nextString());
                                break;
                            case "hasMore":
                                users.setHasMore(jsonReader.nextBoolean());
                                break;
                            case "logSrcId":
                                users.setLogSrcId(jsonReader.nextInt());
                                break;
                            case "items":
                                // Each read call below consumes one complete array element, so the
                                // loop ends once the array is used up.
                                jsonReader.beginArray();
                                while (jsonReader.hasNext()) {
                                    // A new ProfileAdapter is created for every element.
                                    ProfileAdapter reader = new ProfileAdapter();
                                    UserProfile2 profile = reader.read(jsonReader);
                                    // Profiles that fail isValid are still read but are dropped,
                                    // so the list can be shorter than the JSON array; for example,
                                    // 5 elements with 2 invalid leave 3 items.
                                    if (profile.isValid()) {
                                        users.getItems().add(profile);
                                    }
                                }
                                jsonReader.endArray();
                                break;
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    // The "users" object is closed before the list is handed over, so the outer
                    // loop resumes at the next top-level name.
                    jsonReader.endObject();
                    si.setUsers(users);
                    break;
                }
                case "records": {
                    // This list has the same shape as users but also reads the paging keys total,
                    // count, lastId and lastIndex.
                    PagedList<KaraokeRecord> records = new PagedList<KaraokeRecord>();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String songTag = jsonReader.nextName();
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull();
                            continue;
                        }
                        switch (songTag) {
                            case "objectType":
                                records.setObjectType(jsonReader.nextInt());
                                break;
                            case "placeHolder":
                                records.setPlaceHolder(jsonReader.nextInt());
                                break;
                            case "title":
                                records.setTitle(jsonReader.nextString());
                                break;
                            case "bullet":
                                records.setBullet(jsonReader.nextString());
                                break;
                            case "isRandom":
                                records.setRandom(jsonReader.nextBoolean());
                                break;
                            case "loadMore":
                                records.setPath(jsonReader.nextString());
                                break;
                            case "total":
                                // nextLong keeps totals that are beyond the int range.
                                records.setTotal(jsonReader.nextLong());
                                break;
                            case "hasMore":
                                records.setHasMore(jsonReader.nextBoolean());
                                break;
                            case "count":
                                records.setCount(jsonReader.nextInt());
                                break;
                            case "logSrcId":
                                records.setLogSrcId(jsonReader.nextInt());
                                break;
                            case "lastId":
                                records.setLastId(jsonReader.nextString());
                                break;
                            case "lastIndex":
                                records.setLastIndex(jsonReader.nextInt());
                                break;
                            case "items":
                                // A single RecordReader is reused for every element of this array.
                                RecordReader reader = new RecordReader();
                                jsonReader.beginArray();
                                while (jsonReader.hasNext()) {
                                    KaraokeRecord song = reader.read(jsonReader);
                                    // A record is kept only when both isValid and isPlayable hold;
                                    // if either fails, the record is dropped silently.
                                    if (song.isValid() && song.isPlayable()) {
                                        records.getItems().add(song);
                                    }
                                }
                                jsonReader.endArray();
                                break;
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    // Closing the nested object here returns the reader to the level of the place
                    // object's keys.
                    jsonReader.endObject();
                    si.setRecords(records);
                    break;
                }
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // This consumes the place object's closing brace and leaves the reader just past it for
        // the caller.
        jsonReader.endObject();
        return si;
    }

    @Override
    public void write(JsonWriter out, PlaceDetail value) throws IOException {
    }
}
