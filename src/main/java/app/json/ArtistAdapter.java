/*
 * Builds an Artist from one JSON object by streaming its keys through Gson's JsonReader. Six known
 * keys set fields and any other key is skipped. A JSON null is consumed without touching the
 * field, which keeps the value the constructor gave it. The nested "beat" value goes to a new
 * BeatReader on the same stream, which must stop just past that value for the next nextName() to
 * line up.
 */
package app.json;

import app.model2.Artist;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class ArtistAdapter extends TypeAdapter<Artist> {
    @Override
    public Artist read(JsonReader in) throws IOException {
        // Fails fast on a null reader before any token is read.
        Intrinsics.checkNotNullParameter(in, "in");

        Artist artist = new Artist(null, null, null, null, false, false, 0L, 0, null, 511, null);
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            Intrinsics.checkNotNullExpressionValue(name, "nextName()");
            // a NULL token marks a null value
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "imgThumbnail":
                    artist.setImgThumbnail(in.nextString());
                    continue;
                case "avatar":
                    artist.setAvatar(in.nextString());
                    continue;
                case "artistId":
                    artist.setArtistId(in.nextString());
                    continue;
                case "numOfMedia":
                    // JSON keys and setters differ here: "numOfMedia" fills setNumOfBeat, and
                    // "beat" just below fills setSpotlight.
                    artist.setNumOfBeat(in.nextInt());
                    continue;
                case "beat":
                    artist.setSpotlight(new BeatReader().read(in));
                    continue;
                case "name":
                    artist.setName(in.nextString());
                    continue;
            }
            // Only unknown keys get here, because every case continues the loop. skipValue()
            // consumes a whole nested value, so the next name is read from the right place.
            in.skipValue();
        }
        in.endObject();

        return artist;
    }

    @Override
    public void write(JsonWriter out, Artist value) {
    }
}
