/*
 * Builds a BannerSection from one JSON object on a Gson stream, mapping scalar keys to setters and
 * skipping unknown keys and null values. The items array is decoded by a nested switch on the
 * placeHolder value read earlier in the same object. Values 9, 11, 18 and 7 read KaraokeRecord
 * elements through RecordReader and keep the valid, playable ones. Values 10 and 12 read
 * UserProfile2 elements through ProfileAdapter and keep the valid ones, and other values skip the
 * array. Each decoding case opens the array itself, and all of them share one endArray() after the
 * inner switch.
 */
package app.json;

import app.model2.KaraokeRecord;
import app.model2.UserProfile2;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import section.BannerSection;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

/**
 * A class that define type adapter for mapping [BannerSection] from [JsonReader]
 */
public final class BannerSectionAdapter extends TypeAdapter<BannerSection> {

    @Override
    public BannerSection read(JsonReader in) throws IOException {
        // Fails fast on a null reader before any token is read.
        Intrinsics.checkNotNullParameter(in, "in");
        final BannerSection banner = new BannerSection();
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            Intrinsics.checkNotNullExpressionValue(name, "nextName()");
            // When peek() returns NULL, nextNull() takes the value and the field keeps its default.
            if (in.peek()
                        == JsonToken.NULL) {in.nextNull();} else {
                switch (name) {
                    case "lastId":
                        banner.setLastId(in.nextString());
                        break;
                    case "bullet":
                        banner.setBullet(in.nextString());
                        break;
                    case "imgBanner":
                        banner.setImgBanner(in.nextString());
                        break;
                    case "placeHolder": {
                        banner.setPlaceHolder(in.nextInt());
                        break;
                    }
                    case "deepLink":
                        banner.setDeepLink(in.nextString());
                        break;
                    case "logSrcId":
                        banner.setLogSrcId(in.nextInt());
                        break;
                    case "myrank":
                        banner.setMyRank(in.nextInt());
                        break;
                    case "botText":
                        banner.setBotText(in.nextString());
                        break;
                    case "loadMore":
                        // The loadMore value is stored through setPath.
                        banner.setPath(in.nextString());
                        break;
                    case "isRandom":
                        banner.setRandom(in.nextBoolean());
                        break;
                    case "lastIndex":
                        banner.setLastIndex(in.nextInt());
                        break;
                    case "objectType":
                        banner.setObjectType(in.nextInt());
                        break;
                    case "title":
                        banner.setTitle(in.nextString());
                        break;
                    case "count":
                        // count is taken from the JSON, not from the number of items kept, so the
                        // two can differ once invalid elements are dropped.
                        banner.setCount(in.nextInt());
                        break;
                    case "hasMore":
                        banner.setHasMore(in.nextBoolean());
                        break;
                    case "items":
                        RecordReader readers;
                        // If items precedes placeHolder in the object, this returns the
                        // placeholder a new BannerSection starts with, so the choice below does
                        // not follow the JSON's own placeHolder.
                        int placeHolder = banner.getPlaceHolder();
                        switch (placeHolder) {
                            case 9:
                            case 11:
                                // Cases 9 and 11 share this branch by fall-through. Each element
                                // is read in full before the valid-and-playable test, so a
                                // rejected record still leaves the stream at the next element.
                                readers = new RecordReader();
                                in.beginArray();
                                while (in.hasNext()) {
                                    KaraokeRecord record = readers.read(in);
                                    if (record.isValid() && record.isPlayable()) {
                                        banner.getItems().add(record);
                                    }
                                }
                                // This break leaves only the inner switch, so control reaches the
                                // shared endArray() below, which closes the array opened in this
                                // case.
                                break;
                            case 10:
                            case 12:
                                // Cases 10 and 12 fall through to the profile reader, which
                                // filters on isValid() alone.
                                ProfileAdapter profileAdapter = new ProfileAdapter();
                                in.beginArray();
                                while (in.hasNext()) {
                                    UserProfile2 profile = profileAdapter.read(in);
                                    if (profile.isValid()) {
                                        banner.getItems().add(profile);
                                    }
                                } break;
                            case 18:
                                // Cases 18 and 7 repeat the record branch of 9 and 11, so a change
                                // to the record filter has to be made in all three copies.
                                readers = new RecordReader();
                                in.beginArray();
                                while (in.hasNext()) {
                                    KaraokeRecord record = readers.read(in);
                                    if (record.isValid() && record.isPlayable()) {
                                        banner.getItems().add(record);
                                    }
                                }
                                break;
                            case 7:
                                readers = new RecordReader();
                                in.beginArray();
                                while (in.hasNext()) {
                                    KaraokeRecord record = readers.read(in);
                                    if (record.isValid() && record.isPlayable()) {
                                        banner.getItems().add(record);
                                    }
                                }
                                break;
                            default:
                                // unsupported placeholder: skip the whole array
                                in.skipValue();
                                // continue jumps to the next key of the outer loop and bypasses
                                // endArray(). A break here would exit only this inner switch and reach
                                // endArray() with no beginArray() before it.
                                continue;
                        }
                        // Only the decoding cases get here, each after its own beginArray(); the
                        // default case left through continue.
                        in.endArray();
                        break;
                    default:
                        // Unlisted keys have their whole value skipped, nested arrays and objects
                        // included.
                        in.skipValue();
                }
            }
        }
        in.endObject();
        // Fields that were absent or null keep the values a new BannerSection holds.
        return banner;
    }

    @Override
    public void write(JsonWriter jsonWriter, BannerSection bannerSection) {
    }
}
