/*
 * Reads a paged list section into BreakData. Scalar keys set paging and display fields, and the
 * "items" array is decoded element by element according to the section type read earlier in the
 * same object. Profiles go through ProfileAdapter. Banners are parsed into a JsonElement tree and
 * converted by BannerAdapter2. Karaoke records are read one object at a time: btnLink and btnText
 * are handled here and every other name goes to RecordReader.parse. Invalid items of every type
 * are dropped, nulls keep defaults and unknown keys are skipped.
 */
package app.json;

import com.google.gson.JsonParser;

import app.model2.Banner2;
import app.model2.KaraokeRecord;
import app.model2.UserProfile2;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import section.BreakData;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class ListSectionJsonAdapter extends TypeAdapter<BreakData> {
    @Override
    public BreakData read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        BreakData breakData = new BreakData();
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                switch (nextName) {
                    case "count":
                        breakData.setCount(in.nextInt());
                        continue;
                    case "hasMore":
                        breakData.setHasMore(in.nextBoolean());
                        continue;
                    case "index":
                        // "index" and "lastIndex" are stored in separate fields.
                        breakData.setIndex(in.nextInt());
                        continue;
                    case "items":
                        // Dispatch uses the type already set from the "type" key, so "type" must
                        // come before "items". 1 reads profiles, 3 banners and 4 karaoke records,
                        // and each keeps only items whose isValid() is true. Any other type hands
                        // the array to skipValue and continues, skipping in.endArray().
                        switch (breakData.getType()) {
                            case 1:
                                ProfileAdapter profileAdapter = new ProfileAdapter();
                                in.beginArray();
                                while (in.hasNext()) {
                                    UserProfile2 profile = profileAdapter.read(in);
                                    // Profiles are read in full before the test, so a dropped
                                    // profile does not misalign the reader.
                                    if (profile.isValid()) {
                                        breakData.getItems().add(profile);
                                    }
                                }
                                break;
                            case 3:
                                BannerAdapter2 bannerAdapter2 = new BannerAdapter2();
                                in.beginArray();
                                while (in.hasNext()) {
                                    // JsonParser.parseReader consumes exactly one array element
                                    // into a tree, and fromJsonTree then converts that tree, so
                                    // the loop moves forward by one banner each time.
                                    Banner2 banner = bannerAdapter2.fromJsonTree(JsonParser.parseReader(in));
                                    if (banner.isValid()) {
                                        breakData.getItems().add(banner);
                                    }
                                }
                                break;
                            case 4:
                                RecordReader recordReader = new RecordReader();
                                in.beginArray();
                                while (in.hasNext()) {
                                    KaraokeRecord karaokeRecord = new KaraokeRecord(null, 0, 0, null, 0.0f, 0.0f, 0, 0, false, null, null, null, null, false, false, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, 0L, 0L, 0L, 0, null, 0, 0, 0, 0, null, null, null, null, null, 0, 0, null, null, false, null, null, -1, 2097151, null);
                                    in.beginObject();
                                    while (in.hasNext()) {
                                        nextName = in.nextName();
                                        Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
                                        // Nulls inside a record are consumed here, so
                                        // RecordReader.parse is called only with a non-null value.
                                        if (in.peek() == JsonToken.NULL) {
                                            in.nextNull();
                                        } else if (Intrinsics.areEqual(nextName, "btnLink")) {
                                            karaokeRecord.setForceLink(in.nextString());
                                        } else if (Intrinsics.areEqual(nextName, "btnText")) {
                                            karaokeRecord.setForceText(in.nextString());
                                        } else {
                                            // Every other name, known or not, goes to
                                            // RecordReader.parse. It has to consume the value, or
                                            // the next nextName() call fails.
                                            recordReader.parse(in, nextName, karaokeRecord);
                                        }
                                    }
                                    in.endObject();
                                    // A record is kept only after its object has been closed and
                                    // isValid() passes. An array of three records with one invalid
                                    // adds two.
                                    if (karaokeRecord.isValid()) {
                                        breakData.getItems().add(karaokeRecord);
                                    }
                                }
                                break;
                            default:
                                in.skipValue();
                                continue;
                        }
                        // This closes the array for types 1, 3 and 4; the continue then bypasses
                        // the skipValue below.
                        in.endArray();
                        continue;
                    case "lastId":
                        breakData.setLastId(in.nextString());
                        continue;
                    case "lastIndex":
                        breakData.setLastIndex(in.nextInt());
                        continue;
                    case "loadMore":
                        // The "loadMore" value is stored as the path.
                        breakData.setPath(in.nextString());
                        continue;
                    case "logSrcId":
                        breakData.setLogSrcId(in.nextInt());
                        continue;
                    case "skip":
                        // The JSON key "skip" sets the oneShot flag.
                        breakData.setOneShot(in.nextBoolean());
                        continue;
                    case "timeout":
                        breakData.setTimeout(in.nextInt());
                        continue;
                    case "title":
                        breakData.setTitle(in.nextString());
                        continue;
                    case "type":
                        breakData.setType(in.nextInt());
                        continue;
                    default:
                        break;
                }
                // Only unknown names reach this skip.
                in.skipValue();
            }
        }
        in.endObject();
        return breakData;
    }

    @Override
    public void write(JsonWriter out, BreakData breakData) {
    }
}
