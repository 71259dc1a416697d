package app.json;

import app.model2.LevelInfo2;
import app.model2.UserBase;
import androidx.activity.k_2;
import kotlin.collections.ArraysKt;
import rc.x_2;
import ri.e_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

public final class UserAdapter extends x_2<UserBase> {
    public static final UserAdapter.UserFieldParser Companion = new UserAdapter.UserFieldParser((e_2) null);
    // field names handled by UserFieldParser.parse
    private static final String[] FIELDS = new String[]{
            "userId", "encodedId", "userName",
            "attributes", "displayName", "avatar",
            "avatarHd", "frameId", "isOfficial",
            "isDefaultAvatar", "rank", "levels"
    };

    public static final class UserFieldParser {
        private UserFieldParser() {
        }

        /**
         * This returns the shared array itself, so callers must not modify it. Other adapters use
         * it to decide whether to delegate a key to parse.
         */
        public final String[] getFIELDS() {
            return FIELDS;
        }

        /**
         * parse has no default branch, so every name in FIELDS needs a case here, or nothing reads
         * that key's value. Callers must handle a null token first.
         */
        public final void parse(String name, a_2 in, UserBase user) {
            i_2.f(name, "name");
            i_2.f(in, "in");
            i_2.f(user, "user");
            LevelInfo2 level;
            switch (name) {
                case "attributes":
                    // attributes is a bit set of user flags
                    int attributes = in.J();
                    // The official flag is also set by the "isOfficial" key, and whichever of the
                    // two keys comes later in the object wins.
                    user.setOfficial(k_2.e(attributes, 32));
                    user.setHot(k_2.e(attributes, 64));
                    user.setNew(k_2.e(attributes, 128));
                    user.setActive(k_2.e(attributes, 256));
                    user.setHideLocation(k_2.e(attributes, 512));
                    user.setCreator(k_2.e(attributes, 16384));
                    break;
                case "avatar":
                    user.setAvatar(in.c0());
                    break;
                case "avatarHd":
                    user.setAvatarHD(in.c0());
                    break;
                case "displayName":
                    user.setDisplayName(in.c0());
                    break;
                case "encodedId":
                    user.setEncodedId(in.c0());
                    break;
                case "frameId":
                    user.setFrameId(in.c0());
                    break;
                case "isDefaultAvatar":
                    user.setDefaultAvatar(in.G());
                    break;
                case "isOfficial":
                    user.setOfficial(in.G());
                    break;
                case "levels":
                    in.a();

                    // A new UserLevelAdapter is made per element. Levels are appended to the
                    // existing list, so a repeated key extends it.
                    while (in.D()) {
                        level = (new UserLevelAdapter()).read(in);
                        user.getLevels().add(level);
                    }

                    in.o();
                    break;
                case "rank":
                    user.setRank(in.J());
                    break;
                case "userId":
                    user.setUserId(in.c0());
                    break;
                case "userName":
                    user.setUsername(in.c0());
            }

        }

        public UserFieldParser(e_2 marker) {
            this();
        }
    }

    @Override
    public void write(b_2 out, UserBase value) {
    }

    @Override
    public UserBase read(a_2 in) {
        i_2.f(in, "in");
        String nextName;
        UserBase user = new UserBase(null, null, null, null, null, null, null, false, 0, false, false, false, false, false, false, null, '\uffff', null);

        in.b();

        while (in.D()) {
            nextName = in.N();
            i_2.e(nextName, "nextName()");
            // token 9 is a JSON null, which is consumed and ignored
            if (in.p0() == 9) {
                in.Y();
            } else if (ArraysKt.contains(FIELDS, nextName)) {
                Companion.parse(nextName, in, user);
            } else {
                in.u0();
            }
        }

        in.y();
        return user;
    }

}
