/*
 * Builds a ChatMessage from one JSON object in a single pass. Top-level keys set message fields,
 * and the nested "user" object is merged into the same ChatMessage instead of being kept as a
 * separate model. Each level entry is read by a new UserLevelAdapter and appended to the message's
 * existing level list. "tagUsers" is read with one ProfileAdapter into a new list that replaces
 * the previous tag users. Nulls at either level are consumed so constructor defaults remain, and
 * unrecognised keys are skipped.
 */
package app.json;

import app.model2.ChatMessage;
import app.model2.LevelInfo2;
import app.model2.UserProfile2;
import java.util.ArrayList;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class ChatMessageJsonAdapter extends TypeAdapter<ChatMessage> {
    @Override
    public ChatMessage read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        ChatMessage chatMessage = new ChatMessage(null, null, 0, 0, null, null, null, false, false, null, null, null, false, 0, 0L, null, null, 131071, null);
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                switch (nextName) {
                    case "user":
                        // The nested user object is flattened into fields of chatMessage rather
                        // than kept as a separate profile. It has its own loop with its own peek()
                        // == NULL check and its own skipValue for unknown names.
                        in.beginObject();
                        while (in.hasNext()) {
                            nextName = in.nextName();
                            Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                switch (nextName) {
                                    case "attributes":
                                        // Only bit 32 of the attributes integer is used, and it
                                        // becomes the official flag. For example, 33 (32 + 1)
                                        // gives true and 31 gives false; the other bits are
                                        // discarded.
                                        chatMessage.setOfficial((in.nextInt() & 32) != 0);
                                        continue;
                                    case "avatar":
                                        chatMessage.setAvatar(in.nextString());
                                        continue;
                                    case "displayName":
                                        chatMessage.setDisplayName(in.nextString());
                                        continue;
                                    case "frameId":
                                        // The user's frameId is stored as the event frame id.
                                        chatMessage.setEventFrameId(in.nextString());
                                        continue;
                                    case "isDefaultAvatar":
                                        chatMessage.setDefaultAvatar(in.nextBoolean());
                                        continue;
                                    case "levels":
                                        in.beginArray();
                                        while (in.hasNext()) {
                                            // Every level read is appended, with no validity
                                            // filter, unlike tagUsers below.
                                            LevelInfo2 level = new UserLevelAdapter().read(in);
                                            // Levels are added to the list returned by
                                            // getLevels(), so a second "levels" key in the same
                                            // user object adds to the earlier entries instead of
                                            // replacing them.
                                            chatMessage.getLevels().add(level);
                                        }
                                        in.endArray();
                                        continue;
                                    case "rank":
                                        // The user's rank and the top-level "role" are stored in
                                        // separate fields.
                                        chatMessage.setUserRank(in.nextInt());
                                        continue;
                                    case "userId":
                                        chatMessage.setUserId(in.nextString());
                                        continue;
                                    default:
                                        break;
                                }
                                in.skipValue();
                            }
                        }
                        in.endObject();
                        continue;
                    case "content":
                        chatMessage.setContent(in.nextString());
                        continue;
                    case "chatId":
                        chatMessage.setChatId(in.nextString());
                        continue;
                    case "createdTime":
                        // The multiplication is done in long arithmetic, so 1,700,000,000 becomes
                        // 1,700,000,000,000 without int overflow.
                        chatMessage.setCreatedTime(in.nextLong() * 1000);
                        continue;
                    case "hyperLink":
                        chatMessage.setHyperlink(in.nextString());
                        continue;
                    case "isLiked":
                        chatMessage.setLiked(in.nextBoolean());
                        continue;
                    case "noLike":
                        // The "noLike" key holds the total like count.
                        chatMessage.setTotalLike(in.nextInt());
                        continue;
                    case "role":
                        chatMessage.setUserRole(in.nextInt());
                        continue;
                    case "statusMsg":
                        // "statusMsg" fills the message field, which is separate from the content
                        // field set by "content".
                        chatMessage.setMessage(in.nextString());
                        continue;
                    case "tagUsers":
                        ProfileAdapter profileAdapter = new ProfileAdapter();
                        // Profiles that fail isValid() are still read in full, to keep the reader
                        // aligned, but are not kept. A tagUsers array of three with one invalid
                        // profile sets a list of two.
                        ArrayList arrayList = new ArrayList<>();
                        in.beginArray();
                        while (in.hasNext()) {
                            UserProfile2 profile = profileAdapter.read(in);
                            if (profile.isValid()) {
                                arrayList.add(profile);
                            }
                        }
                        in.endArray();
                        // The new list replaces any earlier tag users; it is not merged with them.
                        chatMessage.setTagUsers(arrayList);
                        continue;
                    default:
                        break;
                }
                // Only unknown top-level names reach this skip, since every known case continues
                // the loop.
                in.skipValue();
            }
        }
        in.endObject();
        return chatMessage;
    }

    @Override
    public void write(JsonWriter out, ChatMessage chatMessage) {
    }
}
