package app.json;

import app.core.Globals;
import app.model2.LevelInfo2;
import app.model2.UserProfile2;
import androidx.activity.k_2;
import kotlin.collections.ArraysKt;
import ri.e_2;
import ri.i_2;
import rc.x_2;
import yc.a_2;
import yc.b_2;

/**
 * Reads a UserProfile2. Each key is checked against FIELDS first, then handed to
 * ProfileFieldReader.read one at a time.
 */
public final class ProfileAdapter extends x_2<UserProfile2> {
    public static final ProfileFieldReader Companion = new ProfileFieldReader(null);
    /**
     * Every name listed here needs a case in ProfileFieldReader.read that reads its value. That
     * method's default branch returns without touching the reader.
     */
    private static final String[] FIELDS = {"userId", "username", "attributes", "displayName", "avatar", "avatarHd", "isDefaultAvatar", "statusTrending", "valueTrending", "hot", "rank", "creatorRank", "levels", "frameId", "numOfView", "numOfFollower", "numOfFollowing", "isFollowing", "isFollower", "distance", "numOfWDuet", "suggestInfo", "isBlocked", "isBlocking"};

    @Override
    public UserProfile2 read(a_2 in) {
        i_2.f(in, "in");

        UserProfile2 author = new UserProfile2();
        in.b();
        while (in.D()) {
            String name = in.N();
            i_2.e(name, "nextName()");
            // 9 marks a null value
            if (in.p0() == 9) {
                in.Y();
            } else if (ArraysKt.contains(Companion.getFIELDS(), name)) {
                Companion.read(in, name, author);
            } else {
                in.u0();
            }
        }
        in.y();

        // Runs after the loop so it overrides any creator flag set from "attributes" (mask 16384).
        // While Globals.SERVER.getCms().getIap().getEnable() is false, no profile read here is
        // marked creator.
        if (!Globals.SERVER.getCms().getIap().getEnable()) {
            author.setCreator(false);
        }

        return author;
    }

    @Override
    public void write(b_2 out, UserProfile2 value) {
    }

    public static final class ProfileFieldReader {
        private ProfileFieldReader() {
        }

        public ProfileFieldReader(e_2 $constructor_marker) {
            this();
        }

        /**
         * Returns the shared array itself, not a copy. Changing an element changes the list every
         * ProfileAdapter checks keys against.
         */
        public final String[] getFIELDS() {
            return ProfileAdapter.FIELDS;
        }

        /**
         * Expects the value for name to be next on the reader and not null. ProfileAdapter.read
         * consumes null values before calling this.
         */
        public final void read(a_2 reader, String name, UserProfile2 profile) {
            i_2.f(reader, "in");
            i_2.f(name, "name");
            i_2.f(profile, "profile");
            switch (name) {
                case "userId":
                    profile.setUserId(reader.c0());
                    return;
                case "username":
                    profile.setUsername(reader.c0());
                    return;
                case "displayName":
                    profile.setDisplayName(reader.c0());
                    return;
                case "avatarHd":
                    profile.setAvatarHD(reader.c0());
                    return;
                case "avatar":
                    profile.setAvatar(reader.c0());
                    return;
                case "isDefaultAvatar":
                    profile.setDefaultAvatar(reader.G());
                    return;
                case "creatorRank":
                    // creatorRank is a nested object. Only "img" and "link" are kept, and its own
                    // null values are consumed the same way as at the top level.
                    reader.b();
                    while (reader.D()) {
                        String key = reader.N();
                        i_2.e(key, "nextName()");
                        if (reader.p0() == 9) {
                            reader.Y();
                        } else if (i_2.a(key, "img")) {
                            profile.setCreatorRankImage(reader.c0());
                        } else if (i_2.a(key, "link")) {
                            profile.setCreatorRankLink(reader.c0());
                        } else {
                            reader.u0();
                        }
                    }
                    reader.y();
                    return;
                case "numOfFollowing":
                    profile.setNumOfFollowing(reader.J());
                    return;
                case "numOfView":
                    profile.setNumOfView(reader.J());
                    return;
                case "numOfFollower":
                    profile.setNumOfFollow(reader.J());
                    return;
                case "numOfWDuet":
                    profile.setNumOfWDuet(reader.J());
                    return;
                case "attributes":
                    // attribute bit flags
                    int attr = reader.J();
                    // Read as bit flags, an attributes value of 96 (64 + 32) marks the profile
                    // both official and hot.
                    profile.setOfficial(k_2.e(attr, 32));
                    profile.setHot(k_2.e(attr, 64));
                    profile.setNew(k_2.e(attr, 128));
                    profile.setActive(k_2.e(attr, 256));
                    profile.setCreator(k_2.e(attr, 16384));
                    profile.setDeleted(k_2.e(attr, 32768));
                    return;
                case "hot":
                    // Clamped to the range 0 to 1, so 1.7 becomes 1.0 and -0.3 becomes 0.0.
                    profile.setScore(Math.min(Math.max(0.0f, (float) reader.H()), 1.0f));
                    return;
                case "rank":
                    profile.setRank(reader.J());
                    return;
                case "statusTrending":
                    profile.setStatusTrending(reader.J());
                    return;
                case "valueTrending":
                    profile.setValueTrending(reader.J());
                    return;
                case "frameId":
                    profile.setFrameId(reader.c0());
                    return;
                case "distance":
                    profile.setDistance(reader.c0());
                    return;
                case "isFollowing":
                    profile.setFollowing(reader.G());
                    return;
                case "isFollower":
                    profile.setFollower(reader.G());
                    return;
                case "isBlocked":
                    profile.setBlocked(reader.G());
                    return;
                case "isBlocking":
                    profile.setBlocking(reader.G());
                    return;
                case "suggestInfo":
                    profile.setSuggestInfo(reader.c0());
                    return;
                case "levels":
                    reader.a();
                    while (reader.D()) {
                        // Each level gets a new UserLevelAdapter. A second "levels" key appends to
                        // the existing list.
                        LevelInfo2 asLevel = new UserLevelAdapter().read(reader);
                        profile.getLevels().add(asLevel);
                    }
                    reader.o();
                    return;
                // Reads nothing, so any name sent here must have its own case (see FIELDS).
                default:
                    return;
            }
        }
    }
}
