/*
 * Builds a ProfileSetting from one JSON object on a Gson stream, carrying profile fields and
 * section fields with an items list. The profile fields include avatar, names and an official flag
 * taken from the attributes bits. The items array is decoded by a nested switch on the placeHolder
 * value read earlier in the same object: 43 gives banners from a JsonElement tree via
 * BannerAdapter2, 42 LevelInfo via LevelInfoAdapter, 46 ShareInfo via BannerAdapter, 41 groups via
 * GroupJsonAdapter and 12 profiles via ProfileAdapter. Only groups and profiles are filtered on
 * isValid(), the other three kinds are added as read, and any other placeholder skips the array.
 */
package app.json;

import com.google.gson.JsonParser;

import app.model2.Banner2;
import app.model2.Group2;
import app.model2.LevelInfo;
import app.model2.ShareInfo;
import app.model2.UserProfile2;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import section.ProfileSetting;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

/**
 * A class that define type adapter for mapping [ProfileSetting] from [JsonReader]
 */
public final class UserListAdapter extends TypeAdapter<ProfileSetting> {

    @Override
    public ProfileSetting read(JsonReader jsonReader) throws IOException {
        // Fails fast on a null reader.
        Intrinsics.checkNotNullParameter(jsonReader, "jsonReader");
        final ProfileSetting setting = new ProfileSetting();

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            Intrinsics.checkNotNullExpressionValue(name, "nextName()");
            // A null value is consumed, and that field keeps what a new ProfileSetting holds.
            if (jsonReader.peek()
                        == JsonToken.NULL) {jsonReader.nextNull();} else {
                switch (name) {
                    case "lastId":
                        setting.setLastId(jsonReader.nextString());
                        break;
                    case "bullet":
                        setting.setBullet(jsonReader.nextString());
                        break;
                    case "placeHolder": {
                        setting.setPlaceHolder(jsonReader.nextInt());
                        break;
                    }
                    case "logSrcId":
                        setting.setLogSrcId(jsonReader.nextInt());
                        break;
                    case "avatar":
                        setting.setAvatar(jsonReader.nextString());
                        break;
                    case "avatarHd":
                        setting.setAvatarHd(jsonReader.nextString());
                        break;
                    case "userId":
                        setting.setUserId(jsonReader.nextString());
                        break;
                    case "displayName":
                        setting.setDisplayName(jsonReader.nextString());
                        break;
                    case "username":
                        setting.setUsername(jsonReader.nextString());
                        break;
                    case "frameId":
                        setting.setFrameId(jsonReader.nextString());
                        break;
                    case "isDefaultAvatar":
                        setting.setDefaultAvatar(jsonReader.nextBoolean());
                        break;
                    case "attributes": {
                        // Only the flag 32 is stored, as official; the raw
                        // attributes value is not kept.
                        int flag = jsonReader.nextInt();
                        // With attributes 33, bit 32 is set and official becomes true; with 16 it
                        // stays false.
                        setting.setOfficial((flag & 32) != 0);
                        break;
                    }
                    case "lastIndex":
                        setting.setLastIndex(jsonReader.nextInt());
                        break;
                    case "loadMore":
                        // The loadMore value is stored through setPath.
                        setting.setPath(jsonReader.nextString());
                        break;
                    case "objectType":
                        setting.setObjectType(jsonReader.nextInt());
                        break;
                    case "title":
                        setting.setTitle(jsonReader.nextString());
                        break;
                    case "count":
                        setting.setCount(jsonReader.nextInt());
                        break;
                    case "hasMore":
                        setting.setHasMore(jsonReader.nextBoolean());
                        break;
                    case "items":
                        // If items comes before placeHolder in the object, this is the value a new
                        // ProfileSetting holds, and the case is chosen on that.
                        int placeHolder = setting.getPlaceHolder();
                        switch (placeHolder) {
                            case 43:
                                BannerAdapter2 bannerAdapter = new BannerAdapter2();
                                jsonReader.beginArray();
                                while (jsonReader.hasNext()) {
                                    // parseReader() consumes one whole element into an in-memory
                                    // tree, and fromJsonTree() converts it through BannerAdapter2;
                                    // every result is added, with no isValid() check.
                                    Banner2 banner = bannerAdapter.fromJsonTree(JsonParser.parseReader(jsonReader));
                                    setting.getItems().add(banner);
                                }
                                // This break leaves only the inner switch and reaches the shared
                                // endArray() below.
                                break;
                            case 42:
                                LevelInfoAdapter tables = new LevelInfoAdapter();
                                jsonReader.beginArray();
                                while (jsonReader.hasNext())
                                {
                                    // Each LevelInfo is added as read, without a validity check.
                                    LevelInfo level = tables.read(jsonReader);
                                    setting.getItems().add(level);
                                }
                                break;
                            case 46:
                                BannerAdapter bannerAdapter1 = new BannerAdapter();
                                jsonReader.beginArray();
                                while (jsonReader.hasNext()) {
                                    // BannerAdapter returns ShareInfo elements here, and they are
                                    // added without a validity check.
                                    ShareInfo shareInfo = bannerAdapter1.read(jsonReader);
                                    setting.getItems().add(shareInfo);
                                }
                                break;
                            case 41:
                                GroupJsonAdapter groupAdapter = new GroupJsonAdapter();
                                jsonReader.beginArray();
                                while (jsonReader.hasNext()) {
                                    Group2 group = groupAdapter.read(jsonReader);
                                    // Groups that fail isValid() are still read in full and then
                                    // dropped: three groups with one invalid leave two items.
                                    if (group.isValid()) {
                                        setting.getItems().add(group);
                                    }
                                }
                                break;
                            case 12:
                                ProfileAdapter profileAdapter = new ProfileAdapter();
                                jsonReader.beginArray();
                                while (jsonReader.hasNext()) {
                                    // Profiles are kept only when isValid() holds.
                                    UserProfile2 profile = profileAdapter.read(jsonReader);
                                    if (profile.isValid()) {
                                        setting.getItems().add(profile);
                                    }
                                }
                                break;
                            default:
                                // unsupported placeholder: skip the whole array
                                jsonReader.skipValue();
                                // continue moves to the next key of the outer loop, skipping endArray(),
                                // since this path made no beginArray() call; a break would only exit the
                                // inner switch.
                                continue;
                        }
                        // Reached only by the five decoding cases, each after its own
                        // beginArray().
                        jsonReader.endArray();
                        break;
                    default:
                        // Unlisted keys have their whole value skipped, nested values included.
                        jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return setting;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProfileSetting profileSetting) {
    }
}
