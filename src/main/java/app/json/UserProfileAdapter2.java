/*
 * Reads a user summary object into a DiaryPost key by key, skipping unknown keys. For a null
 * reader it returns a DiaryPost without consuming anything, because the object is read only inside
 * the null check.
 */
package app.json;

import app.model2.DiaryPost;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class UserProfileAdapter2 extends TypeAdapter<DiaryPost> {
    @Override
    public void write(JsonWriter out, DiaryPost value) {
    }

    @Override
    public DiaryPost read(JsonReader jsonReader) throws IOException {
        String str;
        DiaryPost diaryPost = new DiaryPost();
        // Unlike the other adapters here, read performs no not-null parameter check. A null reader
        // simply gets back a new DiaryPost left as constructed.
        if (jsonReader != null) {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                str = jsonReader.nextName();
                Intrinsics.checkNotNullExpressionValue(str, "nextName()");
                // a NULL token is a JSON null, which is consumed and ignored
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (str) {
                        case "attributes":
                            // Only bit 32 is used: 32 or 96 makes official true, while 64 leaves
                            // it false.
                            diaryPost.setOfficial((jsonReader.nextInt() & 32) != 0);
                            break;
                        case "avatar":
                            diaryPost.setAvatar(jsonReader.nextString());
                            break;
                        case "avatarHd":
                            diaryPost.setAvatarHD(jsonReader.nextString());
                            break;
                        case "displayName":
                            diaryPost.setDisplayName(jsonReader.nextString());
                            break;
                        case "frameId":
                            diaryPost.setFrameId(jsonReader.nextString());
                            break;
                        case "isDefaultAvatar":
                            diaryPost.setDefaultAvatar(jsonReader.nextBoolean());
                            break;
                        case "isHighlightDiary":
                            // The "isHighlightDiary" key is stored through setHighlightDiary.
                            diaryPost.setHighlightDiary(jsonReader.nextBoolean());
                            break;
                        case "userId":
                            diaryPost.setUserId(jsonReader.nextString());
                            break;
                        case "username":
                            diaryPost.setUsername(jsonReader.nextString());
                            break;
                        default:
                            // Unknown keys are skipped as whole values, nested ones included.
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            jsonReader.endObject();
        }
        return diaryPost;
    }
}
