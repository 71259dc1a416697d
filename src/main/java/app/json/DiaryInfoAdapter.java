/*
 * Reads a DiaryInfo in one pass over its object: names of the diary's own fields go to setters,
 * names listed in ProfileAdapter's FIELDS are read by ProfileAdapter into the same value, and the
 * rest are skipped. "personalPosts" is read by readPosts into a PagedList of Post, with PostReader
 * reading each item.
 */
package app.json;

import app.model2.DiaryInfo;
import app.model2.Post;
import app.model.list.PagedList;
import kotlin.collections.ArraysKt;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

/**
 * Reads a DiaryInfo: the profile fields as ProfileAdapter reads them, plus the diary's own fields
 * and its page of personal posts.
 */
public final class DiaryInfoAdapter extends TypeAdapter<DiaryInfo> {

    @Override
    public DiaryInfo read(JsonReader in) throws IOException {
        DiaryInfo value = new DiaryInfo();
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // a NULL token marks a null value
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            // The diary's own names are tried first, so a name here is never handed to
            // ProfileAdapter even if FIELDS lists it.
            switch (name) {
                case "diaryCover":
                    value.setDiaryCover(in.nextString());
                    continue;
                case "duetPrivacy":
                    value.setDuetPrivacy(in.nextInt());
                    continue;
                case "inviteURL":
                    value.setInviteUrl(in.nextString());
                    continue;
                case "shareURL":
                    value.setShareUrl(in.nextString());
                    continue;
                case "personalPosts":
                    value.setPersonalPosts(readPosts(in));
                    continue;
            }
            // ProfileAdapter's read receives the name and must consume its value, since the loop
            // goes straight to the next name.
            if (ArraysKt.contains(ProfileAdapter.Companion.getFIELDS(), name)) {
                ProfileAdapter.Companion.read(in, name, value);
            } else {
                in.skipValue();
            }
        }
        in.endObject();
        return value;
    }

    @Override
    public void write(JsonWriter out, DiaryInfo value) {
    }

    private static PagedList<Post> readPosts(JsonReader in) throws IOException {
        PagedList<Post> page = new PagedList<>();
        // One PostReader serves every item of the page.
        PostReader postReader = new PostReader();
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // A null page field is dropped before the switch, so it keeps the PagedList default.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "loadMore":
                    // "loadMore" is stored as the page path.
                    page.setPath(in.nextString());
                    break;
                case "count":
                    page.setCount(in.nextInt());
                    break;
                case "items":
                    in.beginArray();
                    while (in.hasNext()) {
                        Post post = postReader.read(in);
                        // Posts failing isValid are dropped while count and total stay as sent:
                        // with count 3 and one invalid item the page holds 2 items but count 3.
                        if (post.isValid()) {
                            page.getItems().add(post);
                        }
                    }
                    in.endArray();
                    break;
                case "hasMore":
                    page.setHasMore(in.nextBoolean());
                    break;
                case "lastIndex":
                    page.setLastIndex(in.nextInt());
                    break;
                case "lastId":
                    page.setLastId(in.nextString());
                    break;
                case "total":
                    page.setTotal(in.nextLong());
                    break;
                case "logSrcId":
                    page.setLogSrcId(in.nextInt());
                    break;
                // Unlike the outer loop this switch uses break, so skipValue sits under default
                // instead of after the switch.
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return page;
    }
}
