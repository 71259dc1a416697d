package app.json;

import com.google.gson.JsonParser;

import app.model.list.PagedList;
import app.model2.Badge;
import app.model2.UserInfo2;
import app.model2.UserProfile;
import java.util.ArrayList;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

public final class UserDetailAdapter extends x_2<UserInfo2> {
    @Override
    public void write(b_2 out, UserInfo2 value) {
    }

    @Override
    public UserInfo2 read(a_2 in) {
        i_2.f(in, "in");
        String str;
        UserInfo2 userInfo2 = new UserInfo2(null, null, null, null, false, 0, null, null, 255, null);
        in.b();
        while (in.D()) {
            str = in.N();
            i_2.e(str, "nextName()");
            // token 9 is a JSON null, which is consumed and ignored
            if (in.p0() == 9) {
                in.Y();
            } else {
                switch (str) {
                    case "avatar":
                        userInfo2.setAvatar(in.c0());
                        break;
                    case "fans":
                        // A repeated "fans" key builds a fresh PagedList and replaces the earlier
                        // one.
                        PagedList pagedList = new PagedList();
                        in.b();
                        while (in.D()) {
                            str = in.N();
                            i_2.e(str, "nextName()");
                            // Keys inside fans need their own null check, because the outer check
                            // covers only the value of "fans" itself.
                            if (in.p0() == 9) {
                                in.Y();
                            } else {
                                switch (str) {
                                    case "count":
                                        pagedList.setCount(in.J());
                                        break;
                                    case "hasMore":
                                        pagedList.setHasMore(in.G());
                                        break;
                                    case "items":
                                        // One TopUserAdapter serves the whole array. Entries
                                        // failing isValid() are skipped, so getItems() may hold
                                        // fewer entries than the array had.
                                        TopUserAdapter topUserAdapter = new TopUserAdapter();
                                        in.a();
                                        while (in.D()) {
                                            UserProfile read = topUserAdapter.fromJsonTree(JsonParser.parseReader(in));
                                            if (read.isValid()) {
                                                pagedList.getItems().add(read);
                                            }
                                        }
                                        in.o();
                                        break;
                                    case "lastId":
                                        pagedList.setLastId(in.c0());
                                        break;
                                    case "lastIndex":
                                        pagedList.setLastIndex(in.J());
                                        break;
                                    case "loadMore":
                                        // The loadMore key fills the path field.
                                        pagedList.setPath(in.c0());
                                        break;
                                    case "logSrcId":
                                        pagedList.setLogSrcId(in.J());
                                        break;
                                    case "total":
                                        pagedList.setTotal(in.K());
                                        break;
                                    default:
                                        in.u0();
                                        break;
                                }
                            }
                        }
                        in.y();
                        userInfo2.setFans(pagedList);
                        break;
                    case "frameId":
                        userInfo2.setFrameId(in.c0());
                        break;
                    case "isDefaultAvatar":
                        userInfo2.setDefaultAvatar(in.G());
                        break;
                    case "star":
                        userInfo2.setStar(in.K());
                        break;
                    case "tags":
                        // Tags are collected into a new list, so a repeated "tags" key replaces
                        // the earlier list. Every entry is kept, with no validity filter.
                        ArrayList<Badge> arrayList = new ArrayList<>();
                        GradientTextJsonAdapter gradientTextJsonAdapter = new GradientTextJsonAdapter();
                        in.a();
                        while (in.D()) {
                            arrayList.add(gradientTextJsonAdapter.read(in));
                        }
                        in.o();
                        userInfo2.setTags(arrayList);
                        break;
                    case "userId":
                        userInfo2.setUserId(in.c0());
                        break;
                    case "displayName":
                        // The displayName key fills the name field.
                        userInfo2.setName(in.c0());
                        break;
                    // Keys such as userName or attributes are not handled here, because this
                    // adapter does not delegate to UserFieldParser.
                    default:
                        in.u0();
                        break;
                }
            }
        }
        in.y();
        return userInfo2;
    }
}
