/*
 * Maps one song object's keys onto a Song. The per-key work lives in parse so another adapter can
 * reuse it on an object it is already iterating; SongDetailAdapter does this for its SongDetail.
 * read drives parse itself for a standalone Song. Nested values go to BeatReader for
 * "featured_beat" and to GradientTextJsonAdapter for each "tags" entry.
 */
package app.json;

import app.model2.Song;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class MediaFieldParser extends TypeAdapter<Song> {
    @Override
    public void write(JsonWriter out, Song value) {
    }

    /**
     * Reads one value for the given key into media, and unknown keys go to in.skipValue(). There is no
     * null-token check here, so callers must do it first.
     */
    public final void parse(JsonReader in, String name, Song media) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(media, "media");
        // Every case, the default included, consumes exactly one value, which keeps the caller's
        // loop positioned on the next name.
        switch (name) {
            case "artists":
                media.setArtists(in.nextString());
                return;
            case "beatColorTypes":
                media.setBeatColorTypes(in.nextString());
                return;
            case "beatTextTypes":
                media.setBeatTextTypes(in.nextString());
                return;
            case "featured_beat":
                // A new BeatReader is made for each "featured_beat" key, and its result replaces
                // any earlier featured beat.
                BeatReader beatReader = new BeatReader();
                media.setFeaturedBeat(beatReader.read(in));
                return;
            case "hasDuet":
                media.setHasDuet(in.nextBoolean());
                return;
            case "imgThumbnail":
                media.setImgThumbnail(in.nextString());
                return;
            case "isBookmarked":
                media.setBookmarked(in.nextBoolean());
                return;
            case "mediaId":
                media.setMediaId(in.nextString());
                return;
            case "numOfBeat":
                media.setNumOfBeat(in.nextInt());
                return;
            case "shortLyric":
                media.setShortLyric(in.nextString());
                return;
            // Tags are appended to getTags() rather than replacing it, so the list grows if the
            // key repeats or the Song already held tags. One adapter instance serves every
            // element.
            case "tags":
                GradientTextJsonAdapter gradientTextJsonAdapter = new GradientTextJsonAdapter();
                in.beginArray();
                while (in.hasNext()) {
                    media.getTags().add(gradientTextJsonAdapter.read(in));
                }
                in.endArray();
                return;
            case "title":
                media.setTitle(in.nextString());
                return;
            // "totalSing" and "trendStatus" are stored under different names, through setNumOfSing
            // and setTrending, and the latter takes the raw int.
            case "totalSing":
                media.setNumOfSing(in.nextInt());
                return;
            case "trendStatus":
                media.setTrending(in.nextInt());
                return;
            default:
                in.skipValue();
        }
    }

    @Override
    public Song read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        // A new Song is made on each call, so keys absent from the JSON keep whatever Song starts
        // with.
        Song media = new Song();
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
            // a NULL token is a JSON null, which is consumed and ignored
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                parse(in, nextName, media);
            }
        }
        in.endObject();
        return media;
    }
}
