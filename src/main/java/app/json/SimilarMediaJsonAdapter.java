package app.json;

import app.model2.MediaItem2;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class SimilarMediaJsonAdapter extends TypeAdapter<MediaItem2> {
    /**
     * Reads one named field into mediaItem2. The peek() == NULL check happens only in read(), so direct
     * callers must handle such values themselves.
     */
    public final void parse(JsonReader jsonReader2, String str, MediaItem2 mediaItem2) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "jsonReader");
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(mediaItem2, "similarMedia");
        // Each case constant is String.hashCode() of the name tested inside it. The equals check
        // sends a different name with the same hash to skipValue, together with all unknown names.
        switch (str.hashCode()) {
            case -1651907479:
                if (str.equals("imgThumbnail")) {
                    mediaItem2.setImgThumbnail(jsonReader2.nextString());
                    return;
                }
                break;
            case 110371416:
                if (str.equals("title")) {
                    mediaItem2.setTitle(jsonReader2.nextString());
                    return;
                }
                break;
            case 940773407:
                if (str.equals("mediaId")) {
                    mediaItem2.setMediaId(jsonReader2.nextString());
                    return;
                }
                break;
            default:
                break;
        }
        jsonReader2.skipValue();
    }

    @Override
    public MediaItem2 read(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "jsonReader");
        MediaItem2 mediaItem2 = new MediaItem2(null, null, null, 7, null);
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                parse(jsonReader, nextName, mediaItem2);
            }
        }
        jsonReader.endObject();
        return mediaItem2;
    }

    @Override
    public void write(JsonWriter out, MediaItem2 mediaItem2) {
    }
}
