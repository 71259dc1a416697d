package app.json;

import com.google.gson.JsonParser;

import app.model.list.GiftList;
import app.model.list.NewPostPagedList;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.model2.LevelInfo2;
import app.model2.Post;
import app.model2.Reward2;
import app.model2.ShareTarget;
import app.model2.UserProfile;
import app.model2.UserProfile3;
import androidx.activity.k_2;
import kotlin.Unit;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

/**
 * Reads a UserProfile3. A repeated scalar key overwrites the earlier value. Each paged section
 * builds a fresh list object and replaces the previous one. A repeated "levels" key instead
 * appends to the list the profile already holds.
 */
public final class UserInfoAdapter extends x_2<UserProfile3> {
    @Override
    public UserProfile3 read(a_2 in) {
        i_2.f(in, "in");

        UserProfile3 userInfo = new UserProfile3();
        in.b();
        while (in.D()) {
            String name = in.N();
            i_2.e(name, "nextName()");
            // 9 marks a null value
            if (in.p0() == 9) {
                // Null-valued keys are consumed here and never reach the switch, so no setter runs
                // for them.
                in.Y();
            } else {
                switch (name) {
                    case "inviteURL":
                        userInfo.setInviteUrl(in.c0());
                        continue;
                    case "isDefaultAvatar":
                        userInfo.setDefaultAvatar(in.G());
                        continue;
                    case "isBlocking":
                        userInfo.setBlocking(in.G());
                        continue;
                    case "avatar":
                        userInfo.setAvatar(in.c0());
                        continue;
                    case "badges":
                        PagedList list1 = new PagedList();
                        // One ShareItemAdapter serves every badge. Its read keeps no state between
                        // items.
                        ShareItemAdapter shareItemAdapter = new ShareItemAdapter();
                        // jsonReader2 is another name for in, not a second reader. The in.y()
                        // after this loop and jsonReader2.b() act on one stream and must stay
                        // paired.
                        a_2 jsonReader2 = in;
                        jsonReader2.b();
                        while (jsonReader2.D()) {
                            String name2 = jsonReader2.N();
                            i_2.e(name2, "nextName()");
                            if (jsonReader2.p0() == 9) {
                                jsonReader2.Y();
                            } else {
                                switch (name2) {
                                    case "lastId":
                                        list1.setLastId(jsonReader2.c0());
                                        break;
                                    case "count":
                                        // count and total come from the payload, not from the
                                        // number of items read.
                                        list1.setCount(jsonReader2.J());
                                        break;
                                    // This case ends in continue rather than break. Both go
                                    // straight to the next key, and neither reaches the default
                                    // branch.
                                    case "items":
                                        jsonReader2.a();
                                        while (jsonReader2.D()) {
                                            ShareTarget shareTarget = shareItemAdapter.read(jsonReader2);
                                            // Badges are added without a validity check, unlike
                                            // records and posts.
                                            list1.getItems().add(shareTarget);
                                        }
                                        jsonReader2.o();
                                        continue;
                                    case "total":
                                        list1.setTotal(jsonReader2.K());
                                        break;
                                    case "hasMore":
                                        list1.setHasMore(jsonReader2.G());
                                        break;
                                    case "loadMore":
                                        list1.setPath(jsonReader2.c0());
                                        break;
                                    case "lastIndex":
                                        list1.setLastIndex(jsonReader2.J());
                                        break;
                                    case "logSrcId":
                                        list1.setLogSrcId(jsonReader2.J());
                                        break;
                                    // Unknown keys inside the section end here and leave the outer
                                    // loop's position unchanged.
                                    default:
                                        jsonReader2.u0();
                                        continue;
                                }
                                Unit unit3 = Unit.INSTANCE;
                            }
                        }
                        in.y();
                        userInfo.setBadges(list1);
                        break;
                    case "duetPrivacy":
                        userInfo.setDuetPrivacy(in.J());
                        break;
                    case "levels":
                        // Each level is read with a new UserLevelAdapter. A second "levels" key
                        // appends to the existing list rather than replacing it.
                        in.a();
                        while (in.D()) {
                            LevelInfo2 asLevel = new UserLevelAdapter().read(in);
                            userInfo.getLevels().add(asLevel);
                        }
                        in.o();
                        break;
                    case "userId":
                        userInfo.setUserId(in.c0());
                        break;
                    case "wduets":
                        PagedList list2 = new PagedList();
                        RecordReader recordReader = new RecordReader();
                        a_2 jsonReader22 = in;
                        jsonReader22.b();
                        while (jsonReader22.D()) {
                            String name3 = jsonReader22.N();
                            i_2.e(name3, "nextName()");
                            if (jsonReader22.p0() == 9) {
                                jsonReader22.Y();
                            } else {
                                switch (name3) {
                                    case "lastId":
                                        list2.setLastId(jsonReader22.c0());
                                        break;
                                    case "count":
                                        list2.setCount(jsonReader22.J());
                                        break;
                                    case "items":
                                        jsonReader22.a();
                                        while (jsonReader22.D()) {
                                            KaraokeRecord KaraokeRecord = recordReader.read(jsonReader22);
                                            // Records failing isValid() are dropped, so
                                            // getItems().size() can be smaller than the "count" or
                                            // "total" read from the same object.
                                            if (KaraokeRecord.isValid()) {
                                                list2.getItems().add(KaraokeRecord);
                                            }
                                        }
                                        jsonReader22.o();
                                        continue;
                                    case "total":
                                        list2.setTotal(jsonReader22.K());
                                        break;
                                    case "hasMore":
                                        list2.setHasMore(jsonReader22.G());
                                        break;
                                    case "loadMore":
                                        list2.setPath(jsonReader22.c0());
                                        break;
                                    case "lastIndex":
                                        list2.setLastIndex(jsonReader22.J());
                                        break;
                                    case "logSrcId":
                                        list2.setLogSrcId(jsonReader22.J());
                                        break;
                                    default:
                                        jsonReader22.u0();
                                        continue;
                                }
                                Unit unit5 = Unit.INSTANCE;
                            }
                        }
                        in.y();
                        userInfo.setWDuets(list2);
                        break;
                    case "shareURL":
                        userInfo.setShareUrl(in.c0());
                        break;
                    case "frameId":
                        userInfo.setFrameId(in.c0());
                        break;
                    case "isBlocked":
                        userInfo.setBlocked(in.G());
                        break;
                    case "isFollower":
                        userInfo.setFollower(in.G());
                        break;
                    case "shortcut":
                        // The "shortcut" key populates the fan-club field.
                        userInfo.setFanClub(new ImageLinkJsonAdapter().read(in));
                        break;
                    case "username":
                        userInfo.setUsername(in.c0());
                        break;
                    case "numOfFollower":
                        // The "numOfFollower" key goes to setNumOfFollow.
                        userInfo.setNumOfFollow(in.J());
                        break;
                    case "numOfWDuet":
                        userInfo.setNumOfWDuet(in.J());
                        break;
                    case "fans":
                        PagedList list3 = new PagedList();
                        TopUserAdapter topUserAdapter = new TopUserAdapter();
                        a_2 jsonReader23 = in;
                        jsonReader23.b();
                        while (jsonReader23.D()) {
                            String name4 = jsonReader23.N();
                            i_2.e(name4, "nextName()");
                            if (jsonReader23.p0() == 9) {
                                jsonReader23.Y();
                            } else {
                                switch (name4) {
                                    case "lastId":
                                        list3.setLastId(jsonReader23.c0());
                                        break;
                                    case "count":
                                        list3.setCount(jsonReader23.J());
                                        break;
                                    case "items":
                                        jsonReader23.a();
                                        while (jsonReader23.D()) {
                                            // Fans are read with one shared TopUserAdapter and
                                            // kept without filtering.
                                            UserProfile user2 = topUserAdapter.fromJsonTree(JsonParser.parseReader(jsonReader23));
                                            list3.getItems().add(user2);
                                        }
                                        jsonReader23.o();
                                        continue;
                                    case "total":
                                        list3.setTotal(jsonReader23.K());
                                        break;
                                    case "hasMore":
                                        list3.setHasMore(jsonReader23.G());
                                        break;
                                    case "loadMore":
                                        list3.setPath(jsonReader23.c0());
                                        break;
                                    case "lastIndex":
                                        list3.setLastIndex(jsonReader23.J());
                                        break;
                                    case "logSrcId":
                                        list3.setLogSrcId(jsonReader23.J());
                                        break;
                                    default:
                                        jsonReader23.u0();
                                        continue;
                                }
                                Unit unit7 = Unit.INSTANCE;
                            }
                        }
                        in.y();
                        userInfo.setFans(list3);
                        break;
                    case "rank":
                        userInfo.setRank(in.J());
                        break;
                    case "cover":
                        userInfo.setCover(in.c0());
                        break;
                    case "gifts":
                        GiftList giftList = new GiftList();
                        GiftAdapter gift = new GiftAdapter();
                        a_2 jsonReader24 = in;
                        jsonReader24.b();
                        while (jsonReader24.D()) {
                            String name5 = jsonReader24.N();
                            i_2.e(name5, "nextName()");
                            if (jsonReader24.p0() == 9) {
                                jsonReader24.Y();
                            } else {
                                switch (name5) {
                                    case "lastId":
                                        giftList.setLastId(jsonReader24.c0());
                                        break;
                                    // "best" uses the same GiftAdapter as the items. It is stored
                                    // apart and is never added to getItems().
                                    case "best":
                                        giftList.setBestGift(gift.read(jsonReader24));
                                        break;
                                    case "count":
                                        giftList.setCount(jsonReader24.J());
                                        break;
                                    case "items":
                                        jsonReader24.a();
                                        while (jsonReader24.D()) {
                                            Reward2 gift2 = gift.read(jsonReader24);
                                            giftList.getItems().add(gift2);
                                        }
                                        jsonReader24.o();
                                        continue;
                                    case "total":
                                        giftList.setTotal(jsonReader24.K());
                                        break;
                                    case "hasMore":
                                        giftList.setHasMore(jsonReader24.G());
                                        break;
                                    case "loadMore":
                                        giftList.setPath(jsonReader24.c0());
                                        break;
                                    case "lastIndex":
                                        giftList.setLastIndex(jsonReader24.J());
                                        break;
                                    case "logSrcId":
                                        giftList.setLogSrcId(jsonReader24.J());
                                        break;
                                    default:
                                        jsonReader24.u0();
                                        continue;
                                }
                                Unit unit9 = Unit.INSTANCE;
                            }
                        }
                        in.y();
                        userInfo.setGifts(giftList);
                        break;
                    case "attributes":
                        // attribute bit flags
                        int num = in.J();
                        // Only the 32, 512, 16384 and 32768 masks are read here; ProfileAdapter
                        // also reads 64, 128 and 256. Read as bit flags, a value of 16416 (16384 +
                        // 32) marks the profile both official and a creator.
                        userInfo.setOfficial(k_2.e(num, 32));
                        userInfo.setHideLocation(k_2.e(num, 512));
                        userInfo.setCreator(k_2.e(num, 16384));
                        userInfo.setDeleted(k_2.e(num, 32768));
                        break;
                    case "personalPosts":
                        NewPostPagedList newPostList = new NewPostPagedList();
                        PostReader postReader = new PostReader();
                        a_2 jsonReader25 = in;
                        jsonReader25.b();
                        while (jsonReader25.D()) {
                            String name6 = jsonReader25.N();
                            i_2.e(name6, "nextName()");
                            if (jsonReader25.p0() == 9) {
                                jsonReader25.Y();
                            } else {
                                switch (name6) {
                                    case "lastId":
                                        newPostList.setLastId(jsonReader25.c0());
                                        break;
                                    // "hasNewPost" and "title" are read only in the personal-posts
                                    // section.
                                    case "hasNewPost":
                                        newPostList.setHasNewPost(jsonReader25.G());
                                        break;
                                    case "count":
                                        newPostList.setCount(jsonReader25.J());
                                        break;
                                    case "items":
                                        jsonReader25.a();
                                        while (jsonReader25.D()) {
                                            Post post = postReader.read(jsonReader25);
                                            // Posts failing isValid() are dropped as they are
                                            // read, so the list can hold fewer items than "count".
                                            if (post.isValid()) {
                                                newPostList.getItems().add(post);
                                            }
                                        }
                                        jsonReader25.o();
                                        continue;
                                    case "title":
                                        newPostList.setTitle(jsonReader25.c0());
                                        break;
                                    case "total":
                                        newPostList.setTotal(jsonReader25.K());
                                        break;
                                    case "hasMore":
                                        newPostList.setHasMore(jsonReader25.G());
                                        break;
                                    case "loadMore":
                                        newPostList.setPath(jsonReader25.c0());
                                        break;
                                    case "lastIndex":
                                        newPostList.setLastIndex(jsonReader25.J());
                                        break;
                                    case "logSrcId":
                                        newPostList.setLogSrcId(jsonReader25.J());
                                        break;
                                    default:
                                        jsonReader25.u0();
                                        continue;
                                }
                                Unit unit11 = Unit.INSTANCE;
                            }
                        }
                        in.y();
                        userInfo.setPersonalPosts(newPostList);
                        break;
                    case "pinnedRecords":
                        PagedList list4 = new PagedList();
                        RecordReader reader3 = new RecordReader();
                        a_2 jsonReader26 = in;
                        jsonReader26.b();
                        while (jsonReader26.D()) {
                            String name7 = jsonReader26.N();
                            i_2.e(name7, "nextName()");
                            if (jsonReader26.p0() == 9) {
                                jsonReader26.Y();
                            } else {
                                // pinnedRecords and records have no "total" case. That key takes
                                // the default branch and the total is never set.
                                switch (name7) {
                                    case "lastId":
                                        list4.setLastId(jsonReader26.c0());
                                        break;
                                    case "count":
                                        list4.setCount(jsonReader26.J());
                                        break;
                                    case "items":
                                        jsonReader26.a();
                                        while (jsonReader26.D()) {
                                            KaraokeRecord KaraokeRecord2 = reader3.read(jsonReader26);
                                            if (KaraokeRecord2.isValid()) {
                                                list4.getItems().add(KaraokeRecord2);
                                            }
                                        }
                                        jsonReader26.o();
                                        continue;
                                    case "hasMore":
                                        list4.setHasMore(jsonReader26.G());
                                        break;
                                    case "loadMore":
                                        list4.setPath(jsonReader26.c0());
                                        break;
                                    case "lastIndex":
                                        list4.setLastIndex(jsonReader26.J());
                                        break;
                                    case "logSrcId":
                                        list4.setLogSrcId(jsonReader26.J());
                                        break;
                                    default:
                                        jsonReader26.u0();
                                        continue;
                                }
                                Unit unit13 = Unit.INSTANCE;
                            }
                        }
                        in.y();
                        userInfo.setPinRecords(list4);
                        break;
                    case "records":
                        PagedList list5 = new PagedList();
                        RecordReader reader2 = new RecordReader();
                        a_2 jsonReader27 = in;
                        jsonReader27.b();
                        while (jsonReader27.D()) {
                            String name8 = jsonReader27.N();
                            i_2.e(name8, "nextName()");
                            if (jsonReader27.p0() == 9) {
                                jsonReader27.Y();
                            } else {
                                switch (name8) {
                                    case "lastId":
                                        list5.setLastId(jsonReader27.c0());
                                        break;
                                    case "count":
                                        list5.setCount(jsonReader27.J());
                                        break;
                                    case "items":
                                        jsonReader27.a();
                                        while (jsonReader27.D()) {
                                            KaraokeRecord record = reader2.read(jsonReader27);
                                            if (record.isValid()) {
                                                list5.getItems().add(record);
                                            }
                                        }
                                        jsonReader27.o();
                                        continue;
                                    case "hasMore":
                                        list5.setHasMore(jsonReader27.G());
                                        break;
                                    case "loadMore":
                                        list5.setPath(jsonReader27.c0());
                                        break;
                                    case "lastIndex":
                                        list5.setLastIndex(jsonReader27.J());
                                        break;
                                    case "logSrcId":
                                        list5.setLogSrcId(jsonReader27.J());
                                        break;
                                    default:
                                        jsonReader27.u0();
                                        continue;
                                }
                                Unit unit15 = Unit.INSTANCE;
                            }
                        }
                        in.y();
                        userInfo.setRecords(list5);
                        break;
                    case "numOfView":
                        userInfo.setNumOfView(in.J());
                        break;
                    case "numOfFollowing":
                        userInfo.setNumOfFollowing(in.J());
                        break;
                    case "displayName":
                        userInfo.setDisplayName(in.c0());
                        break;
                    case "avatarHd":
                        userInfo.setAvatarHD(in.c0());
                        break;
                    case "isFollowing":
                        userInfo.setFollowing(in.G());
                        break;
                    default:
                        // Every outer key without a case lands here.
                        in.u0();
                        break;
                }
                Unit unit16 = Unit.INSTANCE;
            }
        }
        // Pairs with the in.b() at the top. Each nested section pairs its own calls before control
        // returns to this loop.
        in.y();

        return userInfo;
    }

    @Override
    public void write(b_2 out, UserProfile3 value) {
    }
}
