/*
 * Reads a song detail object into SongDetail. It handles detail-only keys itself and passes every
 * other key to a MediaFieldParser, so the shared song fields land on the same object. The "beats"
 * and "similars" wrappers are opened as objects, and only their "items" arrays are kept, read by
 * BeatReader and SimilarMediaJsonAdapter; their other keys are skipped. Because parse accepts a
 * Song, SongDetail must be a Song.
 */
package app.json;

import app.model2.SongDetail;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class SongDetailAdapter extends TypeAdapter<SongDetail> {
    @Override
    public void write(JsonWriter out, SongDetail value) {
    }

    @Override
    public SongDetail read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        String str;
        SongDetail songDetail = new SongDetail();
        // One parser is made per read and reused for every delegated key. It keeps no state
        // between calls, so sharing it across keys is fine.
        MediaFieldParser mediaFieldParser = new MediaFieldParser();
        in.beginObject();
        String nextName;
        while (in.hasNext()) {
            nextName = in.nextName();
            Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
            // a NULL token is a JSON null, which is consumed and ignored
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                switch (nextName) {
                    // Inside "beats" only "items" is read, and any sibling keys are skipped.
                    // Entries are appended to getBeatList(), so a repeated "beats" key adds to the
                    // earlier entries.
                    case "beats":
                        in.beginObject();
                        while (in.hasNext()) {
                            str = in.nextName();
                            Intrinsics.checkNotNullExpressionValue(str, "nextName()");
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                if (Intrinsics.areEqual(str, "items")) {
                                    BeatReader beatReader = new BeatReader();
                                    in.beginArray();
                                    while (in.hasNext()) {
                                        songDetail.getBeatList().add(beatReader.read(in));
                                    }
                                    in.endArray();
                                } else {
                                    in.skipValue();
                                }
                            }
                        }
                        in.endObject();
                        break;
                    case "genre":
                        songDetail.setGenre(in.nextString());
                        break;
                    case "shortDesc":
                        songDetail.setShortDesc(in.nextString());
                        break;
                    // This case is matched before the default, so it handles "shortLyric" instead
                    // of the parser's case of the same name; both store it through setShortLyric.
                    case "shortLyric":
                        songDetail.setShortLyric(in.nextString());
                        break;
                    case "shareURL":
                        songDetail.setShareUrl(in.nextString());
                        break;
                    // This works the same way as "beats": only the nested "items" array is read,
                    // one SimilarMediaJsonAdapter serves every element, and entries are appended
                    // to getSimilarList().
                    case "similars":
                        in.beginObject();
                        while (in.hasNext()) {
                            str = in.nextName();
                            Intrinsics.checkNotNullExpressionValue(str, "nextName()");
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                if (Intrinsics.areEqual(str, "items")) {
                                    SimilarMediaJsonAdapter similarMediaJsonAdapter = new SimilarMediaJsonAdapter();
                                    in.beginArray();
                                    while (in.hasNext()) {
                                        songDetail.getSimilarList().add(similarMediaJsonAdapter.read(in));
                                    }
                                    in.endArray();
                                } else {
                                    in.skipValue();
                                }
                            }
                        }
                        in.endObject();
                        break;
                    default:
                        // The null check above runs before delegating, because parse has none of
                        // its own. Keys parse does not know end in in.skipValue().
                        mediaFieldParser.parse(in, nextName, songDetail);
                        break;
                }
            }
        }
        in.endObject();
        return songDetail;
    }
}
