package app.json;

import app.model2.DiaryPost;
import androidx.activity.k_2;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

public final class UserProfileAdapter2 extends x_2<DiaryPost> {
    @Override
    public void write(b_2 out, DiaryPost value) {
    }

    @Override
    public DiaryPost read(a_2 jsonReader) {
        String str;
        DiaryPost diaryPost = new DiaryPost();
        // A null reader is tolerated here: the method returns a fresh DiaryPost without reading
        // anything.
        if (jsonReader != null) {
            jsonReader.b();
            while (jsonReader.D()) {
                str = jsonReader.N();
                i_2.e(str, "nextName()");
                // token 9 is a JSON null, which is consumed and ignored
                if (jsonReader.p0() == 9) {
                    jsonReader.Y();
                } else {
                    switch (str) {
                        case "attributes":
                            // Only the 32 test of attributes is applied, for the official flag,
                            // and other attribute values are not stored.
                            diaryPost.setOfficial(k_2.e(jsonReader.J(), 32));
                            break;
                        case "avatar":
                            diaryPost.setAvatar(jsonReader.c0());
                            break;
                        case "avatarHd":
                            diaryPost.setAvatarHD(jsonReader.c0());
                            break;
                        case "displayName":
                            diaryPost.setDisplayName(jsonReader.c0());
                            break;
                        case "frameId":
                            diaryPost.setFrameId(jsonReader.c0());
                            break;
                        case "isDefaultAvatar":
                            diaryPost.setDefaultAvatar(jsonReader.G());
                            break;
                        case "isHighlightDiary":
                            diaryPost.setHighlightDiary(jsonReader.G());
                            break;
                        case "userId":
                            diaryPost.setUserId(jsonReader.c0());
                            break;
                        // The key is lowercase username, as in MemberInfoAdapter, not userName as
                        // in UserAdapter.FIELDS.
                        case "username":
                            diaryPost.setUsername(jsonReader.c0());
                            break;
                        default:
                            jsonReader.u0();
                            break;
                    }
                }
            }
            jsonReader.y();
        }
        return diaryPost;
    }
}
