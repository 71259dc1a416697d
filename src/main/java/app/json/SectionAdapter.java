/*
 * Reads one ForUItem section from a JSON object, setting scalar fields from known keys and
 * building the item list from the "items" array. The reader used for "items" is chosen by the
 * section's placeholder at the moment that key is reached, so "placeHolder" has to come before
 * "items" in the JSON for its value to count. Elements are kept only when their type's validity
 * check passes, except banner and image-link elements, which are added unchecked. Null values and
 * unknown keys are consumed and ignored.
 */
package app.json;

import java.io.IOException;

import app.model2.Beat;
import app.model2.Genre;
import app.model2.KaraokeRecord;
import app.model2.Song;
import app.model2.Topic;
import com.google.gson.TypeAdapter;
import section.ForUItem;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class SectionAdapter extends TypeAdapter<ForUItem> {
    @Override
    public ForUItem read(JsonReader in) throws IOException {
        // The defaults come from ForUItem's no-argument constructor; only keys that are present
        // with non-null values change them.
        ForUItem section = new ForUItem();
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // 9: the next value is null
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (nextName) {
                case "title":
                    section.setTitle(in.nextString());
                    break;
                case "placeHolder":
                    section.setPlaceHolder(in.nextInt());
                    break;
                // The "subItems" key is stored as the number of rows.
                case "subItems":
                    section.setNumOfRow(in.nextInt());
                    break;
                case "objectType":
                    section.setObjectType(in.nextInt());
                    break;
                case "image":
                    section.setImageUrl(in.nextString());
                    break;
                case "deepLink":
                    section.setDeepLink(in.nextString());
                    break;
                case "backdrop":
                    section.setBackdrop(in.nextString());
                    break;
                case "isRandom":
                    section.setRandom(in.nextBoolean());
                    break;
                case "hasMore":
                    section.setHasMore(in.nextBoolean());
                    break;
                case "count":
                    section.setCount(in.nextInt());
                    break;
                case "bullet":
                    section.setBullet(in.nextString());
                    break;
                case "logSrcId":
                    section.setLogSrcId(in.nextInt());
                    break;
                case "loadMore":
                    // The "loadMore" key is stored through setPath.
                    section.setPath(in.nextString()); //loadMore
                    break;
                case "lastId":
                    section.setLastId(in.nextString());
                    break;
                case "lastIndex": {
                    section.setLastIndex(in.nextInt());
                    break;
                }
                case "items": {
                    // the placeholder decides which reader parses the items; unknown ones are skipped
                    switch (section.getPlaceHolder()) {
                        // Placeholders 3, 6 and 19 all parse their items as Beat objects in the
                        // same way, and each case creates its own reader.
                        case 3:
                            BeatReader beatReader = new BeatReader();
                            in.beginArray();
                            while (in.hasNext()) {
                                Beat beat = beatReader.read(in);
                                // A beat that fails isValid is still read, which moves the reader
                                // past it, but it is not added.
                                if (beat.isValid()) {
                                    section.getItems().add(beat);
                                }
                            }
                            break;
                        case 6:
                            BeatReader beatReader1 = new BeatReader();
                            in.beginArray();
                            while (in.hasNext()) {
                                Beat beat = beatReader1.read(in);
                                if (beat.isValid()) {
                                    section.getItems().add(beat);
                                }
                            }
                            break;
                        case 19:
                            BeatReader beatReader3 = new BeatReader();
                            in.beginArray();
                            while (in.hasNext()) {
                                Beat beat = beatReader3.read(in);
                                if (beat.isValid()) {
                                    section.getItems().add(beat);
                                }
                            }
                            break;
                        case 1:
                            // Banner elements are added with no validity filter, so every element
                            // read ends up in the list.
                            BannerAdapter2 bannerReader = new BannerAdapter2();
                            in.beginArray();
                            while (in.hasNext()) {
                                section.getItems().add(bannerReader.read(in));
                            }
                            break;
                        case 15:
                            GenreAdapter channelReader = new GenreAdapter();
                            in.beginArray();
                            while (in.hasNext()) {
                                Genre genre = channelReader.read(in);
                                if (genre.isValid()) {
                                    section.getItems().add(genre);
                                }
                            }
                            break;
                        case 22:
                            LikedView topicReader = new LikedView();
                            in.beginArray();
                            while (in.hasNext()) {
                                Topic topic = topicReader.read(in);
                                if (topic.isValid()) {
                                    section.getItems().add(topic);
                                }
                            }
                            break;
                        case 26:
                            RecordReader recordReader = new RecordReader();
                            in.beginArray();
                            while (in.hasNext()) {
                                KaraokeRecord rc = recordReader.read(in);
                                // A record must pass both isValid and isPlayable to be kept.
                                if (rc.isValid() && rc.isPlayable()) {
                                    section.getItems().add(rc);
                                }
                            }
                            break;
                        case 32:
                            SongDetailAdapter songReader = new SongDetailAdapter();
                            in.beginArray();
                            while (in.hasNext()) {
                                Song song = songReader.read(in);
                                if (song.isValid()) {
                                    section.getItems().add(song);
                                }
                            }
                            break;
                        case 28:
                            ImageLinkAdapter imageReader = new ImageLinkAdapter();
                            in.beginArray();
                            while (in.hasNext()) {
                                // Image-link elements are added without any check, the same as
                                // banners.
                                section.getItems().add(imageReader.read(in));
                            }
                            break;
                        default:
                            // skipValue consumes the whole array, and continue then jumps to the
                            // next key of the outer loop. This bypasses the endArray below, which
                            // would fail here because no array was opened.
                            in.skipValue();
                            continue;
                    }
                    // This single endArray closes the array for every case that opened it with
                    // beginArray.
                    in.endArray();
                    break;
                }
                default:
                    in.skipValue();
                    break;
            }
        }
        // This consumes the section object's closing brace.
        in.endObject();
        return section;
    }

    @Override
    public void write(JsonWriter out, ForUItem value) throws IOException {
    }
}
