/*
 * Reads a JSON object into a BeatCollection. read() walks the top-level names, consumes explicit
 * nulls so the matching field keeps its constructor default, and passes every other name to
 * parse(). parse() sets the banner, noTextBanner and title strings directly. It builds a PagedList
 * of beats from the nested "beats" object, reading each element of its "items" array with one
 * BeatReader. Unknown names at both levels are consumed with skipValue, so the next nextName()
 * call lands on a name token.
 */
package app.json;

import app.model.list.PagedList;
import app.model2.Beat;
import app.model2.BeatCollection;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class BeatsDailyJsonAdapter extends TypeAdapter<BeatCollection> {
    /**
     * Reads one named field into beatCollection. Unknown names go to skipValue in the default branch, so
     * callers need not filter names. The peek() == NULL check is made only in read(), not here.
     */
    public final void parse(JsonReader jsonReader2, String str, BeatCollection beatCollection) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "in");
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(beatCollection, "beatsDaily");
        switch (str) {
            case "banner":
                beatCollection.setBanner(jsonReader2.nextString());
                return;
            case "beats":
                // The PagedList is built locally and attached to beatCollection only after the
                // nested object closes, so an exception thrown inside the object leaves the
                // collection's beats unchanged.
                PagedList<Beat> pagedList = new PagedList<>();
                // One BeatReader serves every element of "items" instead of a new reader per beat.
                BeatReader beatReader = new BeatReader();
                jsonReader2.beginObject();
                while (jsonReader2.hasNext()) {
                    String nextName = jsonReader2.nextName();
                    Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
                    // Nulls inside the nested object are consumed here as well, so a null count,
                    // hasMore or lastId leaves the PagedList default in place.
                    if (jsonReader2.peek() == JsonToken.NULL) {
                        jsonReader2.nextNull();
                    } else {
                        switch (nextName) {
                            case "count":
                                pagedList.setCount(jsonReader2.nextInt());
                                continue;
                            case "hasMore":
                                pagedList.setHasMore(jsonReader2.nextBoolean());
                                continue;
                            case "items":
                                jsonReader2.beginArray();
                                while (jsonReader2.hasNext()) {
                                    Beat beat = beatReader.read(jsonReader2);
                                    // Each beat is read in full before the test, which keeps the
                                    // reader aligned even when a beat is dropped. For example,
                                    // five beats with two failing isValid() leave three items,
                                    // while count still holds whatever number the JSON gave.
                                    if (beat.isValid()) {
                                        pagedList.getItems().add(beat);
                                    }
                                }
                                jsonReader2.endArray();
                                continue;
                            case "lastId":
                                pagedList.setLastId(jsonReader2.nextString());
                                continue;
                            case "lastIndex":
                                pagedList.setLastIndex(jsonReader2.nextInt());
                                continue;
                            case "loadMore":
                                // The "loadMore" value is stored as the list's path.
                                pagedList.setPath(jsonReader2.nextString());
                                continue;
                            default:
                                break;
                        }
                        // Only the default branch gets here, since every known case continues the
                        // loop. It consumes the value of an unrecognised name inside "beats".
                        jsonReader2.skipValue();
                    }
                }
                jsonReader2.endObject();
                beatCollection.setBeats(pagedList);
                return;
            case "noTextBanner":
                beatCollection.setNoTextBanner(jsonReader2.nextString());
                return;
            case "title":
                beatCollection.setTitle(jsonReader2.nextString());
                return;
            default:
                jsonReader2.skipValue();
                return;
        }
    }

    @Override
    public BeatCollection read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        BeatCollection beatCollection = new BeatCollection(null, null, null, null, 15, null);
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // parse() is called only for non-null values, so its nextString, nextInt and
                // beginObject calls never meet a null token when reached from here.
                parse(in, nextName, beatCollection);
            }
        }
        in.endObject();
        return beatCollection;
    }

    @Override
    public void write(JsonWriter out, BeatCollection beatCollection) {
        Intrinsics.checkNotNullParameter(out, "out");
    }
}
