/*
 * Reads a Duet section. Scalar keys set paging and display fields, and the "items" array is
 * decoded with a reader chosen by the placeholder already read. Beats come from one BeatReader and
 * records from one RecordReader per array. Each element is read in full before the filter decides
 * whether to keep it, which keeps the reader aligned when items are dropped. Nulls keep their
 * defaults and unknown keys are skipped.
 */
package app.json;

import app.model2.Beat;
import app.model2.KaraokeRecord;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import section.Duet;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class SubItemsSectionJsonAdapter extends TypeAdapter<Duet> {
    @Override
    public Duet read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        Duet duet = new Duet();
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                switch (nextName) {
                    case "bullet":
                        duet.setBullet(in.nextString());
                        continue;
                    case "count":
                        duet.setCount(in.nextInt());
                        continue;
                    case "hasMore":
                        duet.setHasMore(in.nextBoolean());
                        continue;
                    case "isRandom":
                        // "isRandom" sets the random flag.
                        duet.setRandom(in.nextBoolean());
                        continue;
                    case "items":
                        // The placeholder must already be set from "placeHolder" before "items" is
                        // read. 3 and 19 read beats that pass isValid(). 26, 30 and 31 read
                        // records, keeping one only if it is both valid and playable. Other
                        // placeholders send the array to skipValue and continue, skipping in.endArray().
                        switch (duet.getPlaceHolder()) {
                            case 3:
                            case 19:
                                BeatReader beatReader = new BeatReader();
                                in.beginArray();
                                while (in.hasNext()) {
                                    // For example, placeholder 19 with four beats, one of which
                                    // fails isValid(), adds three beats to the item list.
                                    Beat beat = beatReader.read(in);
                                    if (beat.isValid()) {
                                        duet.getItems().add(beat);
                                    }
                                }
                                break;
                            case 26:
                            case 30:
                            case 31:
                                RecordReader recordReader = new RecordReader();
                                in.beginArray();
                                while (in.hasNext()) {
                                    KaraokeRecord record = recordReader.read(in);
                                    // The && evaluates isPlayable() only for valid records. Given
                                    // placeholder 30 and records that are valid and playable,
                                    // valid but not playable, and invalid, only the first is kept.
                                    if (record.isValid() && record.isPlayable()) {
                                        duet.getItems().add(record);
                                    }
                                }
                                break;
                            default:
                                in.skipValue();
                                continue;
                        }
                        // Closes the array opened by whichever branch ran. The continue then skips
                        // the in.skipValue() below.
                        in.endArray();
                        continue;
                    case "lastId":
                        duet.setLastId(in.nextString());
                        continue;
                    case "lastIndex":
                        duet.setLastIndex(in.nextInt());
                        continue;
                    case "loadMore":
                        duet.setPath(in.nextString());
                        continue;
                    case "logSrcId":
                        duet.setLogSrcId(in.nextInt());
                        continue;
                    case "objectType":
                        // objectType is stored, but only placeHolder decides how "items" is
                        // decoded.
                        duet.setObjectType(in.nextInt());
                        continue;
                    case "placeHolder":
                        // Must come before "items" in the JSON for that array to be decoded with
                        // the intended reader.
                        duet.setPlaceHolder(in.nextInt());
                        continue;
                    case "subItems":
                        // The "subItems" key holds a row count, not an item list.
                        duet.setNumOfRow(in.nextInt());
                        continue;
                    case "title":
                        duet.setTitle(in.nextString());
                        continue;
                    default:
                        break;
                }
                // Only unknown names reach this skip.
                in.skipValue();
            }
        }
        in.endObject();
        return duet;
    }

    @Override
    public void write(JsonWriter out, Duet duet) {
    }
}
