/*
 * Reads an ActivityNotice object field by field, filling a fresh instance through its setters; the
 * nested "extraComment" and "extraRecord" objects are read by the two private helpers in the same
 * loop pattern, and "user" by a new ProfileAdapter. Each loop reads a name, drops a null value,
 * dispatches known names and skips the rest, then closes the object so the reader sits just past
 * it for the caller.
 */
package app.json;

import app.model2.ActivityNotice;
import app.model2.Comment2;
import app.model2.ThumbnailItem;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

/**
 * Reads one ActivityNotice under its field names; the user is read as ProfileAdapter reads it.
 * Names not listed below are skipped; a null value leaves that field unset.
 */
public final class ActivityNoticeAdapter extends TypeAdapter<ActivityNotice> {
    @Override
    public void write(JsonWriter out, ActivityNotice value) {
    }

    @Override
    public ActivityNotice read(JsonReader in) throws IOException {
        ActivityNotice value = new ActivityNotice();
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // a NULL token marks a null value
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            // A matched case's continue restarts the while loop and so bypasses skipValue; only
            // names no case matches fall through to it.
            switch (name) {
                case "id":
                    value.setId(in.nextString());
                    continue;
                case "type":
                    value.setType(in.nextInt());
                    continue;
                case "createdTime":
                    value.setCreatedTime(in.nextLong());
                    continue;
                case "thumbnail":
                    value.setThumbnail(in.nextString());
                    continue;
                case "user":
                    // ProfileAdapter must consume the whole user object, or the next nextName call
                    // finds the reader in the wrong place.
                    value.setUser(new ProfileAdapter().read(in));
                    continue;
                case "extraComment":
                    // Each extra is expected as an object; beginObject in the helper throws
                    // IllegalStateException for any other token.
                    value.setExtraComment(readComment(in));
                    continue;
                case "extraRecord":
                    value.setExtraRecord(readRecord(in));
                    continue;
            }
            in.skipValue();
        }
        in.endObject();
        return value;
    }

    /**
     * isSticker maps to setSticker; unknown names inside the comment are skipped the same way.
     */
    private static Comment2 readComment(JsonReader in) throws IOException {
        Comment2 comment = new Comment2();
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "id":
                    comment.setId(in.nextString());
                    continue;
                case "content":
                    comment.setContent(in.nextString());
                    continue;
                case "commentId":
                    comment.setCommentId(in.nextString());
                    continue;
                case "parentId":
                    comment.setParentId(in.nextString());
                    continue;
                case "isSticker":
                    comment.setSticker(in.nextBoolean());
                    continue;
            }
            in.skipValue();
        }
        in.endObject();
        return comment;
    }

    /**
     * Only id, title and thumbnail of the record are kept.
     */
    private static ThumbnailItem readRecord(JsonReader in) throws IOException {
        ThumbnailItem record = new ThumbnailItem();
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "id":
                    record.setId(in.nextString());
                    continue;
                case "title":
                    record.setTitle(in.nextString());
                    continue;
                case "thumbnail":
                    record.setThumbnail(in.nextString());
                    continue;
            }
            in.skipValue();
        }
        in.endObject();
        return record;
    }
}
