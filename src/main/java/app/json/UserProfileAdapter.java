/*
 * Reads a group object into a Group3. Keys listed in GroupJsonAdapter's FIELDS are handed to its
 * companion read first. This adapter then handles privacy, bio, share URL, the nested banner,
 * paged members and posts, and the tag array. Members are read with ProfileAdapter and posts with
 * PostReader, and entries that fail isValid are dropped; nulls are consumed and unknown keys are
 * skipped.
 */
package app.json;

import java.io.IOException;

import app.model.list.PagedList;
import app.model2.Group3;
import app.model2.Post;
import app.model2.UserProfile2;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileAdapter extends TypeAdapter<Group3> {
    @Override // gson.TypeAdapter
    public Group3 read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        Group3 group = new Group3();
        in.beginObject();
        while (in.hasNext()) {
            String str = in.nextName();
            Intrinsics.checkNotNullExpressionValue(str, "nextName()");
            // Null-valued keys, including ones listed in FIELDS, are consumed here and never reach
            // the delegate.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else if (kotlin.collections.ArraysKt.contains(GroupJsonAdapter.Companion.getFIELDS(), str)) {
                GroupJsonAdapter.Companion.read(in, str, group);
            } else if (Intrinsics.areEqual(str, "privacy")) {
                group.setPrivacy(in.nextInt());
            } else if (Intrinsics.areEqual(str, "shortBio")) {
                group.setShortBio(in.nextString());
            } else if (Intrinsics.areEqual(str, "shareUrl") || Intrinsics.areEqual(str, "shareURL")) {
                group.setShareUrl(in.nextString());
            } else if (Intrinsics.areEqual(str, "banner")) {
                // The banner object is flattened: "bannerThumb" becomes the banner image and
                // "bannerLink" the banner link, and other keys are skipped.
                in.beginObject();
                while (in.hasNext()) {
                    String key = in.nextName();
                    Intrinsics.checkNotNullExpressionValue(key, "nextName()");
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                    } else if (Intrinsics.areEqual(key, "bannerThumb")) {
                        group.setBannerImg(in.nextString());
                    } else if (Intrinsics.areEqual(key, "bannerLink")) {
                        group.setBannerLink(in.nextString());
                    } else {
                        in.skipValue();
                    }
                }
                in.endObject();
            } else if (Intrinsics.areEqual(str, "members")) {
                // The members list is built without a type argument and filled with UserProfile2
                // entries from a ProfileAdapter created for this object.
                PagedList list = new PagedList<>();
                ProfileAdapter adapter = new ProfileAdapter();
                in.beginObject();
                while (in.hasNext()) {
                    String key2 = in.nextName();
                    Intrinsics.checkNotNullExpressionValue(key2, "nextName()");
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                    } else {
                        // Each matched case continues the inner while loop, so skipValue runs only
                        // for unmatched keys. These include logSrcId, which members, unlike posts,
                        // does not read.
                        switch (key2) {
                            case "lastId":
                                list.setLastId(in.nextString());
                                continue;
                            case "count":
                                list.setCount(in.nextInt());
                                continue;
                            case "items":
                                in.beginArray();
                                while (in.hasNext()) {
                                    UserProfile2 read = adapter.read(in);
                                    // An invalid profile is read in full and then dropped, so
                                    // count and lastIndex reflect the JSON, not items.size().
                                    if (read.isValid()) {
                                        list.getItems().add(read);
                                    }
                                }
                                in.endArray();
                                continue;
                            case "hasMore":
                                list.setHasMore(in.nextBoolean());
                                continue;
                            case "loadMore":
                                list.setPath(in.nextString());
                                continue;
                            case "lastIndex":
                                list.setLastIndex(in.nextInt());
                                continue;
                        }
                        in.skipValue();
                    }
                }
                in.endObject();
                // setMembers replaces the list, so if "members" is repeated only the last one is
                // kept.
                group.setMembers(list);
            } else if (Intrinsics.areEqual(str, "posts")) {
                PagedList<Post> list2 = new PagedList<>();
                PostReader postReader = new PostReader();
                in.beginObject();
                while (in.hasNext()) {
                    String key3 = in.nextName();
                    Intrinsics.checkNotNullExpressionValue(key3, "nextName()");
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                    } else {
                        switch (key3) {
                            case "lastId":
                                list2.setLastId(in.nextString());
                                continue;
                            case "count":
                                list2.setCount(in.nextInt());
                                continue;
                            case "items":
                                in.beginArray();
                                while (in.hasNext()) {
                                    Post read2 = postReader.read(in);
                                    // Same filtering as for members: a post that fails isValid is
                                    // consumed and discarded.
                                    if (read2.isValid()) {
                                        list2.getItems().add(read2);
                                    }
                                }
                                in.endArray();
                                continue;
                            case "hasMore":
                                list2.setHasMore(in.nextBoolean());
                                continue;
                            case "loadMore":
                                list2.setPath(in.nextString());
                                continue;
                            case "lastIndex":
                                list2.setLastIndex(in.nextInt());
                                continue;
                            case "logSrcId":
                                list2.setLogSrcId(in.nextInt());
                                continue;
                        }
                        in.skipValue();
                    }
                }
                in.endObject();
                group.setLatestPosts(list2);
            } else if (Intrinsics.areEqual(str, "tags")) {
                // One GradientTextJsonAdapter reads every tag element in turn.
                GradientTextJsonAdapter adapter2 = new GradientTextJsonAdapter();
                in.beginArray();
                while (in.hasNext()) {
                    // Tags are appended to the group's existing list with no validity check, so a
                    // repeated "tags" array adds to the earlier entries rather than replacing
                    // them.
                    group.getTags().add(adapter2.read(in));
                }
                in.endArray();
            } else {
                in.skipValue();
            }
        }
        in.endObject();
        return group;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter out, Group3 value) throws IOException {
    }
}
