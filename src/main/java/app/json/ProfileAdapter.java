/*
 * Reads a user profile object into a UserProfile2 in two steps. read() walks the keys, consumes
 * JSON nulls, hands any name listed in FIELDS to the shared ProfileFieldReader and skips
 * everything else. ProfileFieldReader.read consumes one value per name and fills the profile. On
 * the way it decodes attribute bit flags, clamps the "hot" score and descends into the
 * "creatorRank" object and the "levels" array. Once the object is closed, a global IAP setting can
 * clear the creator flag.
 */
package app.json;

import app.core.Globals;
import app.model2.LevelInfo2;
import app.model2.UserProfile2;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class ProfileAdapter extends TypeAdapter<UserProfile2> {
    /**
     * Shared instance with no state of its own, used by read(). The null passed in only selects
     * the public constructor, which delegates to the private one.
     */
    public static final ProfileFieldReader Companion = new ProfileFieldReader(null);
    /**
     * Names that read() hands to ProfileFieldReader.read; each of the 24 has a case there. A name
     * added here without a case would leave its value unread, and the next nextName() call would
     * then throw.
     */
    private static final String[] FIELDS = {"userId", "username", "attributes", "displayName", "avatar", "avatarHd", "isDefaultAvatar", "statusTrending", "valueTrending", "hot", "rank", "creatorRank", "levels", "frameId", "numOfView", "numOfFollower", "numOfFollowing", "isFollowing", "isFollower", "distance", "numOfWDuet", "suggestInfo", "isBlocked", "isBlocking"};

    @Override
    public UserProfile2 read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");

        // Starts from a no-argument UserProfile2, so any key that is absent or null keeps that
        // object's default.
        UserProfile2 author = new UserProfile2();
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            Intrinsics.checkNotNullExpressionValue(name, "nextName()");
            // a NULL token marks a null value
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else if (ArraysKt.contains(Companion.getFIELDS(), name)) {
                Companion.read(in, name, author);
            } else {
                in.skipValue();
            }
        }
        in.endObject();

        // Runs after the loop so it overrides any creator flag set from "attributes" (mask 16384).
        // While Globals.SERVER.getCms().getIap().getEnable() is false, no profile read here is
        // marked creator.
        if (!Globals.SERVER.getCms().getIap().getEnable()) {
            author.setCreator(false);
        }

        return author;
    }

    @Override
    public void write(JsonWriter out, UserProfile2 value) {
    }

    public static final class ProfileFieldReader {
        private ProfileFieldReader() {
        }

        public ProfileFieldReader(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final String[] getFIELDS() {
            return ProfileAdapter.FIELDS;
        }

        /**
         * Precondition: the reader sits on the value for name, already known not to be JSON null.
         * Each case consumes exactly that one value. The default returns without consuming
         * anything, so a caller must filter names first, as read() does with FIELDS.
         */
        public final void read(JsonReader reader, String name, UserProfile2 profile) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "in");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(profile, "profile");
            switch (name) {
                case "userId":
                    profile.setUserId(reader.nextString());
                    return;
                case "username":
                    profile.setUsername(reader.nextString());
                    return;
                case "displayName":
                    profile.setDisplayName(reader.nextString());
                    return;
                case "avatarHd":
                    profile.setAvatarHD(reader.nextString());
                    return;
                case "avatar":
                    profile.setAvatar(reader.nextString());
                    return;
                case "isDefaultAvatar":
                    profile.setDefaultAvatar(reader.nextBoolean());
                    return;
                case "creatorRank":
                    // creatorRank is a nested object. "img" and "link" set the rank image and
                    // link, while nulls and other keys are consumed. endObject() then leaves the
                    // reader on the next outer name.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        Intrinsics.checkNotNullExpressionValue(key, "nextName()");
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                        } else if (Intrinsics.areEqual(key, "img")) {
                            profile.setCreatorRankImage(reader.nextString());
                        } else if (Intrinsics.areEqual(key, "link")) {
                            profile.setCreatorRankLink(reader.nextString());
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    return;
                case "numOfFollowing":
                    profile.setNumOfFollowing(reader.nextInt());
                    return;
                case "numOfView":
                    profile.setNumOfView(reader.nextInt());
                    return;
                case "numOfFollower":
                    // "numOfFollower" fills setNumOfFollow.
                    profile.setNumOfFollow(reader.nextInt());
                    return;
                case "numOfWDuet":
                    profile.setNumOfWDuet(reader.nextInt());
                    return;
                case "attributes":
                    // attribute bit flags
                    int attr = reader.nextInt();
                    profile.setOfficial((attr & 32) != 0);
                    profile.setHot((attr & 64) != 0);
                    profile.setNew((attr & 128) != 0);
                    profile.setActive((attr & 256) != 0);
                    profile.setCreator((attr & 16384) != 0);
                    profile.setDeleted((attr & 32768) != 0);
                    return;
                case "hot":
                    // Casts to float, then clamps to the range 0 to 1: 1.7 becomes 1.0, -0.2
                    // becomes 0.0 and 0.45 stays 0.45.
                    profile.setScore(Math.min(Math.max(0.0f, (float) reader.nextDouble()), 1.0f));
                    return;
                case "rank":
                    profile.setRank(reader.nextInt());
                    return;
                case "statusTrending":
                    profile.setStatusTrending(reader.nextInt());
                    return;
                case "valueTrending":
                    profile.setValueTrending(reader.nextInt());
                    return;
                case "frameId":
                    profile.setFrameId(reader.nextString());
                    return;
                case "distance":
                    profile.setDistance(reader.nextString());
                    return;
                case "isFollowing":
                    profile.setFollowing(reader.nextBoolean());
                    return;
                case "isFollower":
                    profile.setFollower(reader.nextBoolean());
                    return;
                case "isBlocked":
                    profile.setBlocked(reader.nextBoolean());
                    return;
                case "isBlocking":
                    profile.setBlocking(reader.nextBoolean());
                    return;
                case "suggestInfo":
                    profile.setSuggestInfo(reader.nextString());
                    return;
                case "levels":
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // A new UserLevelAdapter reads each array element. Levels are appended to
                        // the profile's list in JSON order.
                        LevelInfo2 asLevel = new UserLevelAdapter().read(reader);
                        profile.getLevels().add(asLevel);
                    }
                    reader.endArray();
                    return;
                default:
                    return;
            }
        }
    }
}
