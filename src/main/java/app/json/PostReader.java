/*
 * Builds a Post from one JSON object for Gson. read walks the object's names, drops null values
 * and switches on the rest. Flat fields go straight to setters, while photos, comments, owner and
 * hashtags are nested objects or arrays parsed inline. Group, record, each comment and each
 * hashtag are handed to GroupJsonAdapter, RecordReader, CommentAdapter and TextLinkJsonAdapter.
 * Every nested object or array is opened and closed inside its own case, so after each case the
 * reader sits at the post's next name. Names that aren't listed are skipped whole.
 */
package app.json;

import app.model2.Comment;
import app.model2.LinkPreview;
import app.model2.Post;
import app.model2.UserProfile2;
import kotlin.collections.ArraysKt;
import java.util.ArrayList;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class PostReader extends TypeAdapter<app.model2.Post> {
    @Override
    public void write(JsonWriter out, Post value) {

    }

    @Override
    public Post read(JsonReader in) throws IOException {
        // Absent or null fields keep these constructor values. Later cases add to the objects
        // returned by getComments, getHashtags and getStatus, so the code relies on a fresh Post
        // already holding them.
        app.model2.Post post = new app.model2.Post(null, 0, 0L, null, 0L, 0L, 0L, null, null, null, false, false, false, null, null, null, null, null, null, null, 0, 2097151, null);
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // null values are skipped
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                switch (nextName) {
                    case "suggestInfo":
                        post.setSuggestInfo(in.nextString());
                        break;
                    case "noLike":
                        post.setNumOfLike(in.nextLong());
                        break;
                    // Only the "items" array of photos is used, and any other key in this object
                    // goes to in.skipValue(). The new list replaces earlier photos, so if "photos"
                    // repeats, the last one is kept.
                    case "photos":
                        in.beginObject();
                        while (in.hasNext()) {
                            String nextName2 = in.nextName();
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else if (Intrinsics.areEqual(nextName2, "items")) {
                                ArrayList<app.model2.LinkPreview> photoList = new ArrayList();
                                in.beginArray();
                                while (in.hasNext()) {
                                    // A new LinkPreview is made for each array entry, and fields
                                    // missing from that entry keep the constructor's values.
                                    app.model2.LinkPreview linkPreview = new app.model2.LinkPreview(null, 0.0d, null, null, null, 31, null);
                                    in.beginObject();
                                    while (in.hasNext()) {
                                        String nextName3 = in.nextName();
                                        if (in.peek() == JsonToken.NULL) {
                                            in.nextNull();
                                        } else {
                                            switch (nextName3) {
                                                case "url":
                                                    String url = in.nextString();
                                                    linkPreview.setUrl(url);
                                                    break;
                                                case "link":
                                                    linkPreview.setLink(in.nextString());
                                                    break;
                                                case "category":
                                                    linkPreview.setCategory(in.nextString());
                                                    break;
                                                case "ratio":
                                                    double ratio = in.nextDouble();
                                                    // A ratio of zero or below is ignored, so 0 or -1.5
                                                    // leaves the preview's initial ratio while 1.78 is
                                                    // stored.
                                                    if (ratio > 0.0d) {
                                                        linkPreview.setRatio(ratio);
                                                    }
                                                    break;
                                                case "title":
                                                    linkPreview.setTitle(in.nextString());
                                                    break;
                                                default:
                                                    in.skipValue();
                                                    break;
                                            }
                                        }
                                    }
                                    in.endObject();
                                    // Each entry is added even when every one of its fields was
                                    // null or unknown.
                                    photoList.add(linkPreview);
                                }
                                in.endArray();

                                post.setPhotos(photoList);
                            } else {
                                in.skipValue();
                            }
                        }
                        in.endObject();

                        break;
                    case "createdTime":
                        post.setCreatedTime(in.nextLong());
                        break;
                    case "postId":
                        String postId = in.nextString();
                        post.setId(postId);
                        break;
                    case "attributes":
                        // attributes is a bit set of flags
                        int attributes = in.nextInt();
                        // With attributes 3 both flags are true, and with 2 only pinned is true.
                        // Bits other than 1 and 2 have no effect on a post.
                        post.setBlockedComment((attributes & 1) != 0);
                        post.setPinned((attributes & 2) != 0);
                        break;
                    case "shareURL":
                        // Both spellings set the same field, so if the object holds both, the one
                        // that comes later wins.
                        post.setShareUrl(in.nextString());
                        break;
                    case "shareUrl":
                        post.setShareUrl(in.nextString());
                        break;
                    case "noCmt":
                        post.setNumOfComment(in.nextLong());
                        break;
                    case "comments":
                        in.beginObject();
                        while (in.hasNext()) {
                            String nextName4 = in.nextName();
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else if (Intrinsics.areEqual(nextName4, "items")) {
                                // Unlike photos, comments are appended to the list the post
                                // already holds, so a repeated "comments" key adds to the earlier
                                // items. One CommentAdapter is reused for every entry.
                                app.json.CommentAdapter createCommentAdapter = new CommentAdapter();
                                in.beginArray();
                                while (in.hasNext()) {
                                    Comment comment = createCommentAdapter.read(in);
                                    post.getComments().getItems().add(comment);
                                }
                                in.endArray();
                            } else {
                                in.skipValue();
                            }
                        }
                        in.endObject();

                        break;
                    case "owner":
                        UserProfile2 userProfile = new UserProfile2();
                        // Stays -1 when the owner object has no role or sends it as null.
                        int role = -1;
                        in.beginObject();
                        while (in.hasNext()) {
                            String nextName5 = in.nextName();
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else if (ArraysKt.contains(ProfileAdapter.Companion.getFIELDS(), nextName5)) {
                                ProfileAdapter.Companion.read(in, nextName5, userProfile);
                            } else if (Intrinsics.areEqual(nextName5, "role")) {
                                role = in.nextInt();
                            } else {
                                in.skipValue();
                            }
                        }
                        in.endObject();
                        // The owner is set only after its whole object is read, pairing the
                        // finished profile with the role.
                        post.setOwner(new Post.PostOwner(userProfile, role));
                        break;
                    case "group":
                        GroupJsonAdapter groupJsonAdapter = new GroupJsonAdapter();
                        // The group object is consumed whole by GroupJsonAdapter.
                        post.setGroup(groupJsonAdapter.read(in));
                        break;
                    case "groupId":
                        post.setGroupId(in.nextString());
                        break;
                    case "text":
                        post.setMsg(in.nextString());
                        break;
                    case "type":
                        post.setType(in.nextInt());
                        break;
                    case "censorMessage":
                        // Both censor fields write into the post's existing status object rather
                        // than replacing it, so their order in the JSON does not matter.
                        post.getStatus().setMsg(in.nextString());
                        break;
                    case "censorStatus":
                        post.getStatus().setCode(in.nextInt());
                        break;
                    case "hashtags":
                        app.json.TextLinkJsonAdapter createTextLinkJsonAdapter = new TextLinkJsonAdapter();
                        in.beginArray();
                        while (in.hasNext()) {
                            // Each hashtag entry is read by one shared TextLinkJsonAdapter and
                            // appended, so a repeated "hashtags" key adds to the earlier entries.
                            post.getHashtags().add(createTextLinkJsonAdapter.read(in));
                        }
                        in.endArray();
                        break;
                    case "isLiked":
                        post.setLiked(in.nextBoolean());
                        break;
                    case "noShare":
                        post.setNumOfShare(in.nextLong());
                        break;
                    case "explorePostType":
                        post.setExplorePostType(in.nextInt());
                        break;
                    case "record":
                        RecordReader recordReader = new RecordReader();
                        // The nested record goes through RecordReader.read, so it also gets that
                        // reader's in-app purchase adjustments and correctDisplay before being
                        // stored.
                        post.setRecord(recordReader.read(in));
                        break;
                    default:
                        // Unknown names are skipped whole, including nested objects and arrays, so
                        // the loop stays aligned on names.
                        in.skipValue();
                        break;
                }
            }
        }
        // Closing the object requires that every case consumed exactly its own value.
        in.endObject();

        return post;
    }
}
