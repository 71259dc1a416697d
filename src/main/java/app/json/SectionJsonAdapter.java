/*
 * Reads a FeedSection. Paging, title and display keys set fields, and the "items" array is decoded
 * according to the placeHolder read earlier in the same object. Placeholder 16 reads songs through
 * SongDetailAdapter, 17 reads profiles through ProfileAdapter, and 40 parses each element into a
 * JsonElement tree for BannerAdapter2. The decoder is chosen from getPlaceHolder() at the moment
 * "items" is reached. So when "items" comes before "placeHolder", the items are decoded against
 * the section's default placeholder.
 */
package app.json;

import com.google.gson.JsonParser;

import app.model2.Song;
import app.model2.UserProfile2;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import section.FeedSection;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class SectionJsonAdapter extends TypeAdapter<FeedSection> {
    @Override
    public FeedSection read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        FeedSection feedSection = new FeedSection();
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                switch (nextName) {
                    case "bullet":
                        feedSection.setBullet(in.nextString());
                        continue;
                    case "count":
                        feedSection.setCount(in.nextInt());
                        continue;
                    case "hasMore":
                        feedSection.setHasMore(in.nextBoolean());
                        continue;
                    case "isFuzzy":
                        feedSection.setFuzzy(in.nextBoolean());
                        continue;
                    case "items":
                        // For example, {"placeHolder":17,"items":[...]} takes the profile branch.
                        // The same keys in the opposite order leave placeHolder at its FeedSection
                        // default when this switch runs.
                        switch (feedSection.getPlaceHolder()) {
                            case 16:
                                SongDetailAdapter songDetailAdapter = new SongDetailAdapter();
                                in.beginArray();
                                while (in.hasNext()) {
                                    Song song = songDetailAdapter.read(in);
                                    // Songs that fail isValid() are still read in full, then
                                    // dropped.
                                    if (song.isValid()) {
                                        feedSection.getItems().add(song);
                                    }
                                }
                                break;
                            case 17:
                                ProfileAdapter profileAdapter = new ProfileAdapter();
                                in.beginArray();
                                while (in.hasNext()) {
                                    // One ProfileAdapter serves the whole array. Profiles failing
                                    // isValid() are dropped after being read.
                                    UserProfile2 profile = profileAdapter.read(in);
                                    if (profile.isValid()) {
                                        feedSection.getItems().add(profile);
                                    }
                                }
                                break;
                            case 40:
                                BannerAdapter2 bannerAdapter2 = new BannerAdapter2();
                                in.beginArray();
                                while (in.hasNext()) {
                                    // Banners are added without an isValid() filter. parseReader
                                    // consumes one element per pass.
                                    feedSection.getItems().add(bannerAdapter2.fromJsonTree(JsonParser.parseReader(in)));
                                }
                                break;
                            // Any other placeholder hands the whole array to skipValue and continues the
                            // outer loop, which skips both in.endArray() and the in.skipValue() after the
                            // switch.
                            default:
                                in.skipValue();
                                continue;
                        }
                        // This is reached only after one of the three array loops. The continue
                        // then skips the in.skipValue() below.
                        in.endArray();
                        continue;
                    case "lastId":
                        feedSection.setLastId(in.nextString());
                        continue;
                    case "lastIndex":
                        feedSection.setLastIndex(in.nextInt());
                        continue;
                    case "loadMore":
                        feedSection.setPath(in.nextString());
                        continue;
                    case "logSrcId":
                        feedSection.setLogSrcId(in.nextInt());
                        continue;
                    case "numOfUnavailable":
                        feedSection.setNumOfUnavailable(in.nextInt());
                        continue;
                    case "objectType":
                        // objectType is stored, but only placeHolder decides how "items" is
                        // decoded.
                        feedSection.setObjectType(in.nextInt());
                        continue;
                    case "placeHolder":
                        // Must come before "items" in the JSON for that array to be decoded with
                        // the intended reader.
                        feedSection.setPlaceHolder(in.nextInt());
                        continue;
                    case "title":
                        feedSection.setTitle(in.nextString());
                        continue;
                    default:
                        break;
                }
                // Only unknown names reach this skip, since every known case continues.
                in.skipValue();
            }
        }
        in.endObject();
        return feedSection;
    }

    @Override
    public void write(JsonWriter out, FeedSection feedSection) {
    }
}
