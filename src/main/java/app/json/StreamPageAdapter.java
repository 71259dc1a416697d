package app.json;

import com.google.gson.JsonParser;

import app.model2.Banner2;
import app.model2.DiaryPost;
import app.model2.Group2;
import app.model2.Post;
import rc.x_2;
import ri.i_2;
import section.ExplorePostItem;
import yc.a_2;
import yc.b_2;

/**
 * A class that define type adapter for mapping [ExplorePostItem] from [JsonReader]
 */
public final class StreamPageAdapter extends x_2<ExplorePostItem> {

    /**
     * Fills one ExplorePostItem. items is decoded by the placeHolder read before it, so
     * placeHolder must come first in the object.
     */
    @Override
    public ExplorePostItem read(a_2 jsonReader) {
        i_2.f(jsonReader, "jsonReader");
        final ExplorePostItem stream = new ExplorePostItem();

        jsonReader.b();
        while (jsonReader.D()) {
            String name = jsonReader.N();
            i_2.e(name, "nextName()");
            // When p0() returns 9, Y() takes the value and the field keeps its default.
            if (jsonReader.p0()
                        == 9) {jsonReader.Y();} else {
                switch (name) {
                    case "lastId":
                        stream.setLastId(jsonReader.c0());
                        break;
                    case "bullet":
                        stream.setBullet(jsonReader.c0());
                        break;
                    case "placeHolder": {
                        stream.setPlaceHolder(jsonReader.J());
                        break;
                    }
                    case "logSrcId":
                        stream.setLogSrcId(jsonReader.J());
                        break;
                    case "lastIndex":
                        stream.setLastIndex(jsonReader.J());
                        break;
                    // loadMore is stored through setPath.
                    case "loadMore":
                        stream.setPath(jsonReader.c0());
                        break;
                    case "isRandom":
                        stream.setRandom(jsonReader.G());
                        break;
                    case "objectType":
                        stream.setObjectType(jsonReader.J());
                        break;
                    case "title":
                        stream.setTitle(jsonReader.c0());
                        break;
                    case "count":
                        stream.setCount(jsonReader.J());
                        break;
                    case "hasMore":
                        stream.setHasMore(jsonReader.G());
                        break;
                    case "items":
                        // 45 yields posts, 47 yields DiaryPost through UserProfileAdapter2, 41
                        // yields groups and 1 yields banners. Every element must pass isValid, so
                        // items can be shorter than count.
                        int placeHolder = stream.getPlaceHolder();
                        if (placeHolder
                                == 45) {
                            PostReader postReader = new PostReader();
                            jsonReader.a();
                            while (jsonReader.D()) {
                                Post post = postReader.read(jsonReader);
                                if (post.isValid()) {
                                    stream.getItems().add(post);
                                }
                            }
                        } else if (placeHolder
                                       == 47) {
                            UserProfileAdapter2 userProfileAdapter = new UserProfileAdapter2();
                            jsonReader.a();
                            while (jsonReader.D()) {
                                DiaryPost diary = userProfileAdapter.read(jsonReader);
                                if (diary.isValid()) {
                                    stream.getItems().add(diary);
                                }
                            }
                        } else if (placeHolder
                                       == 41) {
                            GroupJsonAdapter groupAdapter = new GroupJsonAdapter();
                            jsonReader.a();
                            while (jsonReader.D()) {
                                Group2 group = groupAdapter.read(jsonReader);
                                if (group.isValid()) {
                                    stream.getItems().add(group);
                                }
                            }
                        } else if (placeHolder
                                       == 1) {
                            BannerAdapter2 bannerAdapter = new BannerAdapter2();
                            jsonReader.a();
                            while (jsonReader.D()) {
                                Banner2 banner = bannerAdapter.fromJsonTree(JsonParser.parseReader(jsonReader));
                                if (banner.isValid()) {
                                    stream.getItems().add(banner);
                                }
                            }
                        } else {
                            // unsupported placeholder: skip the whole array
                            jsonReader.u0();
                            // break exits the switch only, bypassing o(), because this path made
                            // no a() call.
                            break;
                        }
                        jsonReader.o();
                        break;
                    default:
                        jsonReader.u0();
                }
            }
        }
        jsonReader.y();
        return stream;
    }

    @Override
    public void write(b_2 jsonWriter, ExplorePostItem explorePostItem) {
    }
}
