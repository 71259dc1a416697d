/*
 * Reads a user detail object into UserInfo2, storing profile fields directly and building two
 * nested collections: a PagedList from the "fans" object and a list of badges from "tags". Each
 * fans entry is parsed as a JSON tree and converted by TopUserAdapter, and entries that fail
 * isValid() are dropped. Tag entries come from GradientTextJsonAdapter. Unknown keys and JSON null
 * values are skipped at both levels.
 */
package app.json;

import com.google.gson.JsonParser;

import app.model.list.PagedList;
import app.model2.Badge;
import app.model2.UserInfo2;
import app.model2.UserProfile;
import java.util.ArrayList;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class UserDetailAdapter extends TypeAdapter<UserInfo2> {
    @Override
    public void write(JsonWriter out, UserInfo2 value) {
    }

    @Override
    public UserInfo2 read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        String str;
        UserInfo2 userInfo2 = new UserInfo2(null, null, null, null, false, 0, null, null, 255, null);
        in.beginObject();
        while (in.hasNext()) {
            // The inner "fans" loop reuses str. This is harmless because the switch has already
            // picked its case, and the next outer pass reads a fresh name.
            str = in.nextName();
            Intrinsics.checkNotNullExpressionValue(str, "nextName()");
            // a NULL token is a JSON null, which is consumed and ignored
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                switch (str) {
                    case "avatar":
                        userInfo2.setAvatar(in.nextString());
                        break;
                    case "fans":
                        // A new PagedList is built for each "fans" key and attached only after its
                        // object is fully read, so a repeated key replaces the earlier list.
                        PagedList pagedList = new PagedList();
                        in.beginObject();
                        while (in.hasNext()) {
                            str = in.nextName();
                            Intrinsics.checkNotNullExpressionValue(str, "nextName()");
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                switch (str) {
                                    case "count":
                                        pagedList.setCount(in.nextInt());
                                        break;
                                    case "hasMore":
                                        pagedList.setHasMore(in.nextBoolean());
                                        break;
                                    case "items":
                                        TopUserAdapter topUserAdapter = new TopUserAdapter();
                                        in.beginArray();
                                        while (in.hasNext()) {
                                            // JsonParser.parseReader consumes exactly one array
                                            // element as a tree, which leaves the reader on the
                                            // next element whatever TopUserAdapter takes from that
                                            // tree. Invalid entries are dropped only after being
                                            // consumed.
                                            UserProfile read = topUserAdapter.fromJsonTree(JsonParser.parseReader(in));
                                            if (read.isValid()) {
                                                pagedList.getItems().add(read);
                                            }
                                        }
                                        in.endArray();
                                        break;
                                    case "lastId":
                                        pagedList.setLastId(in.nextString());
                                        break;
                                    case "lastIndex":
                                        pagedList.setLastIndex(in.nextInt());
                                        break;
                                    // The "loadMore" value is stored through setPath, as
                                    // FeedPageAdapter does for its section.
                                    case "loadMore":
                                        pagedList.setPath(in.nextString());
                                        break;
                                    case "logSrcId":
                                        pagedList.setLogSrcId(in.nextInt());
                                        break;
                                    // "total" is read as a long, while "count" above is read as an
                                    // int.
                                    case "total":
                                        pagedList.setTotal(in.nextLong());
                                        break;
                                    default:
                                        in.skipValue();
                                        break;
                                }
                            }
                        }
                        in.endObject();
                        userInfo2.setFans(pagedList);
                        break;
                    case "frameId":
                        userInfo2.setFrameId(in.nextString());
                        break;
                    case "isDefaultAvatar":
                        userInfo2.setDefaultAvatar(in.nextBoolean());
                        break;
                    case "star":
                        userInfo2.setStar(in.nextLong());
                        break;
                    case "tags":
                        // Tags are collected into a fresh list and set once the array ends, so a
                        // repeated "tags" key replaces the earlier list rather than adding to it.
                        ArrayList<Badge> arrayList = new ArrayList<>();
                        GradientTextJsonAdapter gradientTextJsonAdapter = new GradientTextJsonAdapter();
                        in.beginArray();
                        while (in.hasNext()) {
                            arrayList.add(gradientTextJsonAdapter.read(in));
                        }
                        in.endArray();
                        userInfo2.setTags(arrayList);
                        break;
                    case "userId":
                        userInfo2.setUserId(in.nextString());
                        break;
                    case "displayName":
                        // The "displayName" key is stored through setName.
                        userInfo2.setName(in.nextString());
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return userInfo2;
    }
}
