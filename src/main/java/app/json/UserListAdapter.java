package app.json;

import com.google.gson.JsonParser;

import androidx.activity.k_2;
import app.model2.Banner2;
import app.model2.Group2;
import app.model2.LevelInfo;
import app.model2.ShareInfo;
import app.model2.UserProfile2;
import rc.x_2;
import ri.i_2;
import section.ProfileSetting;
import yc.a_2;
import yc.b_2;

/**
 * A class that define type adapter for mapping [ProfileSetting] from [JsonReader]
 */
public final class UserListAdapter extends x_2<ProfileSetting> {

    /**
     * Fills one ProfileSetting, where profile fields and a paged list share a single object. items
     * is decoded by the placeHolder read before it.
     */
    @Override
    public ProfileSetting read(a_2 jsonReader) {
        i_2.f(jsonReader, "jsonReader");
        final ProfileSetting setting = new ProfileSetting();

        jsonReader.b();
        while (jsonReader.D()) {
            String name = jsonReader.N();
            i_2.e(name, "nextName()");
            if (jsonReader.p0()
                        == 9) {jsonReader.Y();} else {
                switch (name) {
                    case "lastId":
                        setting.setLastId(jsonReader.c0());
                        break;
                    case "bullet":
                        setting.setBullet(jsonReader.c0());
                        break;
                    case "placeHolder": {
                        setting.setPlaceHolder(jsonReader.J());
                        break;
                    }
                    case "logSrcId":
                        setting.setLogSrcId(jsonReader.J());
                        break;
                    case "avatar":
                        setting.setAvatar(jsonReader.c0());
                        break;
                    case "avatarHd":
                        setting.setAvatarHd(jsonReader.c0());
                        break;
                    case "userId":
                        setting.setUserId(jsonReader.c0());
                        break;
                    case "displayName":
                        setting.setDisplayName(jsonReader.c0());
                        break;
                    case "username":
                        setting.setUsername(jsonReader.c0());
                        break;
                    case "frameId":
                        setting.setFrameId(jsonReader.c0());
                        break;
                    case "isDefaultAvatar":
                        setting.setDefaultAvatar(jsonReader.G());
                        break;
                    case "attributes": {
                        // Only the result of k_2.e with 32 is stored, as official; the raw
                        // attributes value is not kept.
                        int flag = jsonReader.J();
                        setting.setOfficial(k_2.e(flag, 32));
                        break;
                    }
                    case "lastIndex":
                        setting.setLastIndex(jsonReader.J());
                        break;
                    // loadMore is stored through setPath.
                    case "loadMore":
                        setting.setPath(jsonReader.c0());
                        break;
                    case "objectType":
                        setting.setObjectType(jsonReader.J());
                        break;
                    case "title":
                        setting.setTitle(jsonReader.c0());
                        break;
                    case "count":
                        setting.setCount(jsonReader.J());
                        break;
                    case "hasMore":
                        setting.setHasMore(jsonReader.G());
                        break;
                    case "items":
                        int placeHolder = setting.getPlaceHolder();
                        switch (placeHolder) {
                            // Placeholders 43, 42 and 46 add every decoded element with no
                            // validity check, unlike 41 and 12 below, which filter by isValid.
                            case 43:
                                BannerAdapter2 bannerAdapter = new BannerAdapter2();
                                jsonReader.a();
                                while (jsonReader.D()) {
                                    Banner2 banner = bannerAdapter.fromJsonTree(JsonParser.parseReader(jsonReader));
                                    setting.getItems().add(banner);
                                }
                                break;
                            case 42:
                                // The Tables adapter yields LevelInfo entries for placeholder 42.
                                LevelInfoAdapter tables = new LevelInfoAdapter();
                                jsonReader.a();
                                while (jsonReader.D())
                                {
                                    LevelInfo level = tables.read(jsonReader);
                                    setting.getItems().add(level);
                                }
                                break;
                            case 46:
                                // BannerAdapter yields ShareInfo here, unlike BannerAdapter2,
                                // which yields Banner2 for 43.
                                BannerAdapter bannerAdapter1 = new BannerAdapter();
                                jsonReader.a();
                                while (jsonReader.D()) {
                                    ShareInfo shareInfo = bannerAdapter1.read(jsonReader);
                                    setting.getItems().add(shareInfo);
                                }
                                break;
                            case 41:
                                GroupJsonAdapter groupAdapter = new GroupJsonAdapter();
                                jsonReader.a();
                                while (jsonReader.D()) {
                                    Group2 group = groupAdapter.read(jsonReader);
                                    if (group.isValid()) {
                                        setting.getItems().add(group);
                                    }
                                }
                                break;
                            case 12:
                                ProfileAdapter profileAdapter = new ProfileAdapter();
                                jsonReader.a();
                                while (jsonReader.D()) {
                                    UserProfile2 profile = profileAdapter.read(jsonReader);
                                    if (profile.isValid()) {
                                        setting.getItems().add(profile);
                                    }
                                }
                                break;
                            default:
                                // unsupported placeholder: skip the whole array
                                jsonReader.u0();
                                // continue moves to the next key of the outer loop, skipping o(),
                                // since this path made no a() call; a break would only exit the
                                // inner switch.
                                continue;
                        }
                        jsonReader.o();
                        break;
                    default:
                        jsonReader.u0();
                }
            }
        }
        jsonReader.y();
        return setting;
    }

    @Override
    public void write(b_2 jsonWriter, ProfileSetting profileSetting) {
    }
}
