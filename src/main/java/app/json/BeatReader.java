/*
 * Builds a Beat from one JSON object for Gson. read opens the object, reads each name and drops
 * null values. It passes every other name to parse, which reads exactly one value into the
 * matching Beat setter or skips it. RecordReader uses this reader for a record's "beat" field, and
 * the nested uploader object goes to InviteResponseAdapter.
 */
package app.json;

import app.model2.Beat;
import java.util.ArrayList;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

/**
 * Holds no fields, so a new instance per nested value, as RecordReader creates, shares nothing
 * between reads.
 */
public final class BeatReader extends TypeAdapter<Beat> {
    @Override
    public void write(JsonWriter out, Beat value) {

    }

    /**
     * Expects the name already read and null values already skipped, as read does. Unknown names
     * go to in.skipValue().
     */
    public final void parse(JsonReader in, String name, Beat beat) throws IOException {
        // Each case calls the JsonReader method for the type the field expects. A value of another
        // JSON type, such as a string where isPublic wants a boolean, makes that call throw and
        // ends the whole read.
        switch (name) {
            case "previewSource":
                beat.setPreviewSource(in.nextString());
                break;
            case "beatId":
                beat.setBeatId(in.nextString());
                break;
            case "imgThumbnail":
                beat.setImgThumbnail(in.nextString());
                break;
            case "isPublic":
                beat.setPublic(in.nextBoolean());
                break;
            case "numOfRecord":
                beat.setNumOfRecord(in.nextInt());
                break;
            case "numOfSing":
                beat.setNumOfSing(in.nextInt());
                break;
            case "createdBy":
                beat.setCreatedBy(in.nextString());
                break;
            case "textType":
                beat.setTextType(in.nextString());
                break;
            case "numOfWDuet":
                beat.setNumOfWaitingDuet(in.nextInt());
                break;
            case "shortTitle":
                beat.setShortTitle(in.nextString());
                break;
            case "colorType":
                beat.setColorType(in.nextString());
                break;
            case "numOfLike":
                beat.setNumOfLike(in.nextInt());
                break;
            case "numOfBeat":
                beat.setNumOfBeat(in.nextInt());
                break;
            case "shareURL":
                beat.setShareUrl(in.nextString());
                break;
            case "performType":
                beat.setPerformType(in.nextInt());
                break;
            case "artists":
                beat.setArtists(in.nextString());
                break;
            case "shortLyric":
                beat.setShortLrc(in.nextString());
                break;
            case "skipIntro":
                beat.setSkipIntro(in.nextLong());
                break;
            case "isBookmarked":
                beat.setBookmarked(in.nextBoolean());
                break;
            case "gradient":
                // The array's entries are collected in order into a String[], so
                // ["#ff0000","#00ff00"] gives two colors in that order and an empty array gives a
                // zero-length array.
                ArrayList colors = new ArrayList();
                in.beginArray();
                while (in.hasNext()) {
                    colors.add(in.nextString());
                }
                in.endArray();

                Object[] colorArray = colors.toArray(new String[colors.size()]);
                beat.setGradient((String[]) colorArray);
                break;
            case "mediaId":
                beat.setMediaId(in.nextString());
                break;
            case "shortDesc":
                beat.setShortDesc(in.nextString());
                break;
            case "censorStatus":
                beat.setCensorStatus(in.nextInt());
                break;
            case "title":
                beat.setTitle(in.nextString());
                break;
            case "trending":
                beat.setTrending(in.nextInt());
                break;
            case "uploader":
                // The uploader is a nested object consumed whole by InviteResponseAdapter.read,
                // which leaves the reader at this beat's next name.
                beat.setUploader(new InviteResponseAdapter().read(in));
                break;
            default:
                in.skipValue();
                break;
        }
    }

    @Override
    public Beat read(JsonReader in) throws IOException {
        // Fields that the JSON omits or sends as null keep the values passed to this constructor.
        Beat beat = new Beat(null, null, null, null, null, null, null, null, null, null, 0, 0, null, 0, 0, 0, 0, 0, false, 0, null, null, null, false, null, 0, 67108863, null);
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // null values are skipped
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // parse consumes exactly one value per name, which keeps the reader positioned for
                // the next nextName call.
                parse(in, nextName, beat);
            }
        }
        in.endObject();

        return beat;
    }
}
