/*
 * Builds an ExplorePostItem from one JSON object on a Gson stream. Scalar keys map to setters, and
 * unknown keys and null values are skipped. The items array is decoded by a reader chosen from the
 * placeHolder value already read in the same object. Post, diary and group elements are streamed
 * straight from the reader, while banner elements are first parsed into a JsonElement tree and
 * then converted by BannerAdapter2.
 */
package app.json;

import com.google.gson.JsonParser;

import app.model2.Banner2;
import app.model2.DiaryPost;
import app.model2.Group2;
import app.model2.Post;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import section.ExplorePostItem;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

/**
 * A class that define type adapter for mapping [ExplorePostItem] from [JsonReader]
 */
public final class StreamPageAdapter extends TypeAdapter<ExplorePostItem> {

    @Override
    public ExplorePostItem read(JsonReader jsonReader) throws IOException {
        // Fails fast on a null reader.
        Intrinsics.checkNotNullParameter(jsonReader, "jsonReader");
        final ExplorePostItem stream = new ExplorePostItem();

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            Intrinsics.checkNotNullExpressionValue(name, "nextName()");
            // When peek() returns NULL, nextNull() takes the value and the field keeps its default.
            if (jsonReader.peek()
                        == JsonToken.NULL) {jsonReader.nextNull();} else {
                switch (name) {
                    case "lastId":
                        stream.setLastId(jsonReader.nextString());
                        break;
                    case "bullet":
                        stream.setBullet(jsonReader.nextString());
                        break;
                    case "placeHolder": {
                        stream.setPlaceHolder(jsonReader.nextInt());
                        break;
                    }
                    case "logSrcId":
                        stream.setLogSrcId(jsonReader.nextInt());
                        break;
                    case "lastIndex":
                        stream.setLastIndex(jsonReader.nextInt());
                        break;
                    case "loadMore":
                        // The loadMore value is stored through setPath.
                        stream.setPath(jsonReader.nextString());
                        break;
                    case "isRandom":
                        stream.setRandom(jsonReader.nextBoolean());
                        break;
                    case "objectType":
                        stream.setObjectType(jsonReader.nextInt());
                        break;
                    case "title":
                        stream.setTitle(jsonReader.nextString());
                        break;
                    case "count":
                        stream.setCount(jsonReader.nextInt());
                        break;
                    case "hasMore":
                        stream.setHasMore(jsonReader.nextBoolean());
                        break;
                    case "items":
                        // 45 yields posts, 47 yields DiaryPost through UserProfileAdapter2, 41
                        // yields groups and 1 yields banners. Every element must pass isValid, so
                        // items can be shorter than count.
                        int placeHolder = stream.getPlaceHolder();
                        // The placeholder comes from a placeHolder key read earlier in this
                        // object. If items comes first, the branch is chosen from the value a new
                        // ExplorePostItem holds.
                        if (placeHolder
                                == 45) {
                            // One PostReader handles every element. Rejected posts are still read
                            // in full, so the stream stays at the next element.
                            PostReader postReader = new PostReader();
                            jsonReader.beginArray();
                            while (jsonReader.hasNext()) {
                                Post post = postReader.read(jsonReader);
                                if (post.isValid()) {
                                    stream.getItems().add(post);
                                }
                            }
                        } else if (placeHolder
                                       == 47) {
                            // UserProfileAdapter2 yields DiaryPost here, so that adapter's element
                            // type decides what this branch adds.
                            UserProfileAdapter2 userProfileAdapter = new UserProfileAdapter2();
                            jsonReader.beginArray();
                            while (jsonReader.hasNext()) {
                                DiaryPost diary = userProfileAdapter.read(jsonReader);
                                if (diary.isValid()) {
                                    stream.getItems().add(diary);
                                }
                            }
                        } else if (placeHolder
                                       == 41) {
                            // One GroupJsonAdapter is shared by all elements of this array.
                            GroupJsonAdapter groupAdapter = new GroupJsonAdapter();
                            jsonReader.beginArray();
                            while (jsonReader.hasNext()) {
                                Group2 group = groupAdapter.read(jsonReader);
                                if (group.isValid()) {
                                    stream.getItems().add(group);
                                }
                            }
                        } else if (placeHolder
                                       == 1) {
                            BannerAdapter2 bannerAdapter = new BannerAdapter2();
                            jsonReader.beginArray();
                            while (jsonReader.hasNext()) {
                                // parseReader() consumes one whole element into an in-memory
                                // JsonElement tree, and fromJsonTree() then runs BannerAdapter2
                                // over that tree. The outer reader has already moved past the
                                // element by the time the conversion runs.
                                Banner2 banner = bannerAdapter.fromJsonTree(JsonParser.parseReader(jsonReader));
                                if (banner.isValid()) {
                                    stream.getItems().add(banner);
                                }
                            }
                        } else {
                            // unsupported placeholder: skip the whole array
                            jsonReader.skipValue();
                            // break exits the switch only, bypassing endArray(), because this path made
                            // no beginArray() call.
                            break;
                        }
                        // Closes the array opened by the branch that ran; the skip branch never
                        // reaches this line.
                        jsonReader.endArray();
                        break;
                    default:
                        // Unlisted keys have their whole value skipped, nested values included.
                        jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        // Fields that were absent or null keep the values a new ExplorePostItem holds.
        return stream;
    }

    @Override
    public void write(JsonWriter jsonWriter, ExplorePostItem explorePostItem) {
    }
}
