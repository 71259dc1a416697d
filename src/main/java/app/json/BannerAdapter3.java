/*
 * Builds a ContentSection from one JSON object read off a Gson stream, one key at a time. Scalar
 * keys go straight to setters and unknown keys are skipped. The items array is decoded by
 * whichever reader matches the placeHolder value already set from the same object. Values 34, 9
 * and 7 read KaraokeRecord elements through RecordReader and keep only valid, playable ones. Value
 * 33 reads UserProfile2 elements through ProfileAdapter and keeps only valid ones, and any other
 * value skips the array, so placeHolder has to precede items in the JSON.
 */
package app.json;

import app.model2.KaraokeRecord;
import app.model2.UserProfile2;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import section.ContentSection;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

/**
 * A class that define type adapter for mapping [ContentSection] from [JsonReader]
 */
public final class BannerAdapter3 extends TypeAdapter<ContentSection> {

    @Override
    public ContentSection read(JsonReader in) throws IOException {
        // Fails fast on a null reader before any token is consumed.
        Intrinsics.checkNotNullParameter(in, "in");
        final ContentSection contentSection = new ContentSection();
        // The stream must sit at an object, since beginObject() throws on any other token;
        // endObject() after the loop closes it once hasNext() reports no more keys.
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            Intrinsics.checkNotNullExpressionValue(name, "nextName()");
            // When peek() returns NULL, nextNull() takes the value and the field keeps its default.
            if (in.peek()
                        == JsonToken.NULL) {in.nextNull();} else {
                switch (name) {
                    case "lastId":
                        // If a key appears twice in the object, the later value replaces the
                        // earlier one.
                        contentSection.setLastId(in.nextString());
                        break;
                    case "bullet":
                        contentSection.setBullet(in.nextString());
                        break;
                    case "imgBanner":
                        contentSection.setImgBanner(in.nextString());
                        break;
                    case "placeHolder": {
                        // nextInt() accepts a number or a quoted integer and throws
                        // NumberFormatException for a value such as 2.5 that does not fit an int.
                        contentSection.setPlaceHolder(in.nextInt());
                        break;
                    }
                    case "deepLink":
                        contentSection.setDeepLink(in.nextString());
                        break;
                    case "logSrcId":
                        contentSection.setLogSrcId(in.nextInt());
                        break;
                    case "myrank":
                        contentSection.setMyRank(in.nextInt());
                        break;
                    case "botText":
                        contentSection.setBotText(in.nextString());
                        break;
                    case "loadMore":
                        // The loadMore value is stored through setPath, not under a setter of its
                        // own name.
                        contentSection.setPath(in.nextString());
                        break;
                    case "isRandom":
                        contentSection.setRandom(in.nextBoolean());
                        break;
                    case "lastIndex":
                        contentSection.setLastIndex(in.nextInt());
                        break;
                    case "objectType":
                        contentSection.setObjectType(in.nextInt());
                        break;
                    case "title":
                        contentSection.setTitle(in.nextString());
                        break;
                    case "count":
                        contentSection.setCount(in.nextInt());
                        break;
                    case "hasMore":
                        contentSection.setHasMore(in.nextBoolean());
                        break;
                    case "items":
                        RecordReader readers;
                        // getPlaceHolder() returns the value of a placeHolder key already read in
                        // this object. If items comes first, it returns whatever a new
                        // ContentSection holds, and the array is decoded or skipped on that basis.
                        int placeHolder = contentSection.getPlaceHolder();
                        if (placeHolder
                                == 34) {
                            // One RecordReader serves every element. Each element is read in full
                            // even when it fails the filter, so the stream stays in step: a
                            // four-element array with one unplayable record adds three items.
                            readers = new RecordReader();
                            in.beginArray();
                            while (in.hasNext()) {
                                KaraokeRecord record = readers.read(in);
                                if (record.isValid() && record.isPlayable()) {
                                    contentSection.getItems().add(record);
                                }
                            }
                        } else if (placeHolder
                                       == 33) {
                            // Profiles are filtered on isValid() alone, with no playability check.
                            ProfileAdapter profileAdapter = new ProfileAdapter();
                            in.beginArray();
                            while (in.hasNext()) {
                                UserProfile2 profile = profileAdapter.read(in);
                                if (profile.isValid()) {
                                    contentSection.getItems().add(profile);
                                }
                            }
                        } else if (placeHolder
                                       == 9) {
                            readers = new RecordReader();
                            in.beginArray();
                            while (in.hasNext()) {
                                KaraokeRecord record = readers.read(in);
                                if (record.isValid() && record.isPlayable()) {
                                    contentSection.getItems().add(record);
                                }
                            }
                        } else if (placeHolder
                                       == 7) {
                            readers = new RecordReader();
                            in.beginArray();
                            while (in.hasNext()) {
                                KaraokeRecord record = readers.read(in);
                                if (record.isValid() && record.isPlayable()) {
                                    contentSection.getItems().add(record);
                                }
                            }
                        } else {
                            // unsupported placeholder: skip the whole array
                            in.skipValue();
                            // break exits the switch only and skips the endArray() call, since this path
                            // never called beginArray().
                            break;
                        }
                        // Reached only by the record and profile branches, each of which opened
                        // the array with its own beginArray().
                        in.endArray();
                        break;
                    default:
                        // Any key not listed above has its whole value skipped, whether scalar,
                        // array or object.
                        in.skipValue();
                }
            }
        }
        in.endObject();
        // Fields absent from the JSON keep the values a new ContentSection starts with.
        return contentSection;
    }

    @Override
    public void write(JsonWriter jsonWriter, ContentSection contentSection) {
    }
}
