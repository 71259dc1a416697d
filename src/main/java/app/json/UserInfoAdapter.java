/*
 * Reads a full user profile object into a UserProfile3 in one pass over Gson's JsonReader. Scalar
 * keys fill fields directly. "badges", "wduets", "fans", "gifts", "personalPosts", "pinnedRecords"
 * and "records" are paged-list objects whose paging keys and "items" array are read inline, each
 * element going through the adapter or reader built for that section. "levels" and "shortcut"
 * delegate to UserLevelAdapter and ImageLinkJsonAdapter, and "attributes" is unpacked into flags.
 * JSON nulls and unknown keys leave the defaults of the starting UserProfile3.
 */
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
import kotlin.Unit;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public final class UserInfoAdapter extends TypeAdapter<UserProfile3> {
    @Override
    public UserProfile3 read(JsonReader in) throws IOException {
        // Rejects a null reader up front; nothing is consumed in that case.
        Intrinsics.checkNotNullParameter(in, "in");

        // Starts from a no-argument UserProfile3. Every key below only overwrites or appends to
        // it, so absent keys keep its defaults.
        UserProfile3 userInfo = new UserProfile3();
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            Intrinsics.checkNotNullExpressionValue(name, "nextName()");
            // a NULL token marks a null value
            if (in.peek() == JsonToken.NULL) {
                // Consumed so the loop can go on to the next name. For a section key such as
                // "badges", this means its setter is never called and the field keeps its default.
                in.nextNull();
            } else {
                // Cases ending in continue and cases ending in break both resume the outer while
                // loop, since break leaves only the switch. Each case consumes exactly one value.
                switch (name) {
                    case "inviteURL":
                        // The JSON key is "inviteURL" with capitals, as is "shareURL" further
                        // down. The match is case-sensitive, so "inviteUrl" would fall through to
                        // skipValue().
                        userInfo.setInviteUrl(in.nextString());
                        continue;
                    case "isDefaultAvatar":
                        userInfo.setDefaultAvatar(in.nextBoolean());
                        continue;
                    case "isBlocking":
                        userInfo.setBlocking(in.nextBoolean());
                        continue;
                    case "avatar":
                        userInfo.setAvatar(in.nextString());
                        continue;
                    case "badges":
                        // A fresh list is built for each "badges" key. If the key appears twice,
                        // the later list replaces the earlier one through setBadges.
                        PagedList list1 = new PagedList();
                        // One adapter instance is reused for every badge item in this object.
                        ShareItemAdapter shareItemAdapter = new ShareItemAdapter();
                        // jsonReader2 is another name for in, not a second reader. The in.endObject()
                        // after this loop and jsonReader2.beginObject() act on one stream and must stay
                        // paired.
                        JsonReader jsonReader2 = in;
                        jsonReader2.beginObject();
                        // Runs until the badges object's closing brace. Each pass reads a name and
                        // consumes exactly one value, through a setter, the items loop or
                        // skipValue().
                        while (jsonReader2.hasNext()) {
                            String name2 = jsonReader2.nextName();
                            Intrinsics.checkNotNullExpressionValue(name2, "nextName()");
                            // Same null rule as the outer loop: a null paging value is consumed
                            // and leaves the list's default in place.
                            if (jsonReader2.peek() == JsonToken.NULL) {
                                jsonReader2.nextNull();
                            } else {
                                switch (name2) {
                                    case "lastId":
                                        // lastId is read as a string, so a numeric id such as 42
                                        // comes back as "42".
                                        list1.setLastId(jsonReader2.nextString());
                                        break;
                                    case "count":
                                        list1.setCount(jsonReader2.nextInt());
                                        break;
                                    case "items":
                                        // Each element must be a JSON object, since
                                        // ShareItemAdapter.read calls beginObject() on it. Unlike
                                        // the record and post sections, every badge is kept with
                                        // no validity filter.
                                        jsonReader2.beginArray();
                                        // Stops at the array's closing bracket; an empty array
                                        // leaves the items list as it was.
                                        while (jsonReader2.hasNext()) {
                                            ShareTarget shareTarget = shareItemAdapter.read(jsonReader2);
                                            list1.getItems().add(shareTarget);
                                        }
                                        jsonReader2.endArray();
                                        // continue resumes this inner while loop directly, because
                                        // the whole array has already been consumed.
                                        continue;
                                    case "total":
                                        // total is read as long, while count, lastIndex and
                                        // logSrcId are ints; a total beyond int range is kept
                                        // intact.
                                        list1.setTotal(jsonReader2.nextLong());
                                        break;
                                    case "hasMore":
                                        list1.setHasMore(jsonReader2.nextBoolean());
                                        break;
                                    case "loadMore":
                                        // "loadMore" fills the list's path.
                                        list1.setPath(jsonReader2.nextString());
                                        break;
                                    case "lastIndex":
                                        list1.setLastIndex(jsonReader2.nextInt());
                                        break;
                                    case "logSrcId":
                                        list1.setLogSrcId(jsonReader2.nextInt());
                                        break;
                                    default:
                                        // Skips unknown paging keys, including whole nested
                                        // values, so the next inner nextName() lines up.
                                        jsonReader2.skipValue();
                                        continue;
                                }
                                Unit unit3 = Unit.INSTANCE;
                            }
                        }
                        // Reached only after hasNext() turns false, when the reader stands at the
                        // badges object's closing brace; called earlier, it would throw.
                        in.endObject();
                        // Assigned only once the badges object is fully read.
                        userInfo.setBadges(list1);
                        break;
                    case "duetPrivacy":
                        userInfo.setDuetPrivacy(in.nextInt());
                        break;
                    case "levels":
                        // "levels" is an array. Each element is read by a new UserLevelAdapter and
                        // appended, so a repeated "levels" key adds to the list rather than
                        // replacing it.
                        in.beginArray();
                        while (in.hasNext()) {
                            LevelInfo2 asLevel = new UserLevelAdapter().read(in);
                            userInfo.getLevels().add(asLevel);
                        }
                        in.endArray();
                        break;
                    case "userId":
                        userInfo.setUserId(in.nextString());
                        break;
                    case "wduets":
                        // wduets uses the same paging keys as badges, but its items are karaoke
                        // records.
                        PagedList list2 = new PagedList();
                        // One RecordReader is reused for every record in this section.
                        RecordReader recordReader = new RecordReader();
                        JsonReader jsonReader22 = in;
                        // Opens the wduets object; each inner pass takes one name and one value.
                        jsonReader22.beginObject();
                        while (jsonReader22.hasNext()) {
                            String name3 = jsonReader22.nextName();
                            Intrinsics.checkNotNullExpressionValue(name3, "nextName()");
                            if (jsonReader22.peek() == JsonToken.NULL) {
                                jsonReader22.nextNull();
                            } else {
                                switch (name3) {
                                    case "lastId":
                                        list2.setLastId(jsonReader22.nextString());
                                        break;
                                    case "count":
                                        list2.setCount(jsonReader22.nextInt());
                                        break;
                                    case "items":
                                        jsonReader22.beginArray();
                                        while (jsonReader22.hasNext()) {
                                            KaraokeRecord KaraokeRecord = recordReader.read(jsonReader22);
                                            // Records that fail isValid() are still consumed,
                                            // keeping the stream aligned, but are left out of the
                                            // list. Example: three records with one invalid add
                                            // two items, while "count" and "total" keep whatever
                                            // numbers the JSON gave.
                                            if (KaraokeRecord.isValid()) {
                                                list2.getItems().add(KaraokeRecord);
                                            }
                                        }
                                        jsonReader22.endArray();
                                        continue;
                                    case "total":
                                        list2.setTotal(jsonReader22.nextLong());
                                        break;
                                    case "hasMore":
                                        list2.setHasMore(jsonReader22.nextBoolean());
                                        break;
                                    case "loadMore":
                                        list2.setPath(jsonReader22.nextString());
                                        break;
                                    case "lastIndex":
                                        list2.setLastIndex(jsonReader22.nextInt());
                                        break;
                                    case "logSrcId":
                                        list2.setLogSrcId(jsonReader22.nextInt());
                                        break;
                                    default:
                                        jsonReader22.skipValue();
                                        continue;
                                }
                                Unit unit5 = Unit.INSTANCE;
                            }
                        }
                        in.endObject();
                        // Assigned once the wduets object is closed; a later "wduets" key replaces
                        // it.
                        userInfo.setWDuets(list2);
                        break;
                    case "shareURL":
                        // "shareURL" fills setShareUrl, with the same case-sensitive capitals as
                        // "inviteURL".
                        userInfo.setShareUrl(in.nextString());
                        break;
                    case "frameId":
                        userInfo.setFrameId(in.nextString());
                        break;
                    case "isBlocked":
                        userInfo.setBlocked(in.nextBoolean());
                        break;
                    case "isFollower":
                        userInfo.setFollower(in.nextBoolean());
                        break;
                    case "shortcut":
                        // "shortcut" is a nested value handed to a new ImageLinkJsonAdapter on the
                        // same stream. Its result fills the fan club field.
                        userInfo.setFanClub(new ImageLinkJsonAdapter().read(in));
                        break;
                    case "username":
                        userInfo.setUsername(in.nextString());
                        break;
                    case "numOfFollower":
                        // "numOfFollower" fills setNumOfFollow, the same mapping ProfileAdapter
                        // uses.
                        userInfo.setNumOfFollow(in.nextInt());
                        break;
                    case "numOfWDuet":
                        userInfo.setNumOfWDuet(in.nextInt());
                        break;
                    case "fans":
                        // fans is another paged list with the usual keys; its items are
                        // UserProfile values.
                        PagedList list3 = new PagedList();
                        // One TopUserAdapter serves all fan items in this section.
                        TopUserAdapter topUserAdapter = new TopUserAdapter();
                        JsonReader jsonReader23 = in;
                        jsonReader23.beginObject();
                        while (jsonReader23.hasNext()) {
                            String name4 = jsonReader23.nextName();
                            Intrinsics.checkNotNullExpressionValue(name4, "nextName()");
                            if (jsonReader23.peek() == JsonToken.NULL) {
                                jsonReader23.nextNull();
                            } else {
                                switch (name4) {
                                    case "lastId":
                                        list3.setLastId(jsonReader23.nextString());
                                        break;
                                    case "count":
                                        list3.setCount(jsonReader23.nextInt());
                                        break;
                                    case "items":
                                        jsonReader23.beginArray();
                                        while (jsonReader23.hasNext()) {
                                            // Unlike the other sections, each fan goes through a
                                            // tree. JsonParser.parseReader consumes one array
                                            // element into an in-memory JsonElement, and
                                            // fromJsonTree then runs the adapter's read() over
                                            // that copy. The shared reader has already moved past
                                            // the element before conversion starts.
                                            UserProfile user2 = topUserAdapter.fromJsonTree(JsonParser.parseReader(jsonReader23));
                                            list3.getItems().add(user2);
                                        }
                                        jsonReader23.endArray();
                                        continue;
                                    case "total":
                                        // total is read as long here too.
                                        list3.setTotal(jsonReader23.nextLong());
                                        break;
                                    case "hasMore":
                                        list3.setHasMore(jsonReader23.nextBoolean());
                                        break;
                                    case "loadMore":
                                        list3.setPath(jsonReader23.nextString());
                                        break;
                                    case "lastIndex":
                                        list3.setLastIndex(jsonReader23.nextInt());
                                        break;
                                    case "logSrcId":
                                        list3.setLogSrcId(jsonReader23.nextInt());
                                        break;
                                    default:
                                        jsonReader23.skipValue();
                                        continue;
                                }
                                Unit unit7 = Unit.INSTANCE;
                            }
                        }
                        in.endObject();
                        // Assigned after the fans object closes; a repeated "fans" key replaces
                        // the list.
                        userInfo.setFans(list3);
                        break;
                    case "rank":
                        userInfo.setRank(in.nextInt());
                        break;
                    case "cover":
                        userInfo.setCover(in.nextString());
                        break;
                    case "gifts":
                        // gifts uses GiftList rather than PagedList, which adds a "best" key to
                        // the usual paging keys.
                        GiftList giftList = new GiftList();
                        // One GiftAdapter reads both the "best" gift and every item, so this whole
                        // section follows GiftAdapter's key mapping.
                        GiftAdapter gift = new GiftAdapter();
                        JsonReader jsonReader24 = in;
                        jsonReader24.beginObject();
                        while (jsonReader24.hasNext()) {
                            String name5 = jsonReader24.nextName();
                            Intrinsics.checkNotNullExpressionValue(name5, "nextName()");
                            if (jsonReader24.peek() == JsonToken.NULL) {
                                jsonReader24.nextNull();
                            } else {
                                switch (name5) {
                                    case "lastId":
                                        giftList.setLastId(jsonReader24.nextString());
                                        break;
                                    case "best":
                                        // "best" is a single gift object, not an array. A null
                                        // best is consumed by the check above and leaves the best
                                        // gift at its default.
                                        giftList.setBestGift(gift.read(jsonReader24));
                                        break;
                                    case "count":
                                        giftList.setCount(jsonReader24.nextInt());
                                        break;
                                    case "items":
                                        jsonReader24.beginArray();
                                        while (jsonReader24.hasNext()) {
                                            // Every gift is kept; this section has no validity
                                            // filter.
                                            Reward2 gift2 = gift.read(jsonReader24);
                                            giftList.getItems().add(gift2);
                                        }
                                        jsonReader24.endArray();
                                        continue;
                                    case "total":
                                        giftList.setTotal(jsonReader24.nextLong());
                                        break;
                                    case "hasMore":
                                        giftList.setHasMore(jsonReader24.nextBoolean());
                                        break;
                                    case "loadMore":
                                        giftList.setPath(jsonReader24.nextString());
                                        break;
                                    case "lastIndex":
                                        giftList.setLastIndex(jsonReader24.nextInt());
                                        break;
                                    case "logSrcId":
                                        giftList.setLogSrcId(jsonReader24.nextInt());
                                        break;
                                    default:
                                        jsonReader24.skipValue();
                                        continue;
                                }
                                Unit unit9 = Unit.INSTANCE;
                            }
                        }
                        in.endObject();
                        // Set once the gifts object is closed.
                        userInfo.setGifts(giftList);
                        break;
                    case "attributes":
                        // attribute bit flags
                        int num = in.nextInt();
                        userInfo.setOfficial((num & 32) != 0);
                        userInfo.setHideLocation((num & 512) != 0);
                        userInfo.setCreator((num & 16384) != 0);
                        userInfo.setDeleted((num & 32768) != 0);
                        break;
                    case "personalPosts":
                        // personalPosts uses NewPostPagedList, which adds "hasNewPost" and "title"
                        // to the usual paging keys.
                        NewPostPagedList newPostList = new NewPostPagedList();
                        // One PostReader reads every post in this section.
                        PostReader postReader = new PostReader();
                        JsonReader jsonReader25 = in;
                        jsonReader25.beginObject();
                        while (jsonReader25.hasNext()) {
                            String name6 = jsonReader25.nextName();
                            Intrinsics.checkNotNullExpressionValue(name6, "nextName()");
                            if (jsonReader25.peek() == JsonToken.NULL) {
                                jsonReader25.nextNull();
                            } else {
                                switch (name6) {
                                    case "lastId":
                                        newPostList.setLastId(jsonReader25.nextString());
                                        break;
                                    case "hasNewPost":
                                        // "hasNewPost" must be a JSON boolean and is read only in
                                        // this section.
                                        newPostList.setHasNewPost(jsonReader25.nextBoolean());
                                        break;
                                    case "count":
                                        newPostList.setCount(jsonReader25.nextInt());
                                        break;
                                    case "items":
                                        jsonReader25.beginArray();
                                        while (jsonReader25.hasNext()) {
                                            Post post = postReader.read(jsonReader25);
                                            // Posts failing isValid() are consumed and dropped, so
                                            // the kept items can be fewer than the "count" the
                                            // JSON gives.
                                            if (post.isValid()) {
                                                newPostList.getItems().add(post);
                                            }
                                        }
                                        jsonReader25.endArray();
                                        continue;
                                    case "title":
                                        // "title" is a string that only the personal posts list
                                        // reads.
                                        newPostList.setTitle(jsonReader25.nextString());
                                        break;
                                    case "total":
                                        newPostList.setTotal(jsonReader25.nextLong());
                                        break;
                                    case "hasMore":
                                        newPostList.setHasMore(jsonReader25.nextBoolean());
                                        break;
                                    case "loadMore":
                                        newPostList.setPath(jsonReader25.nextString());
                                        break;
                                    case "lastIndex":
                                        newPostList.setLastIndex(jsonReader25.nextInt());
                                        break;
                                    case "logSrcId":
                                        newPostList.setLogSrcId(jsonReader25.nextInt());
                                        break;
                                    default:
                                        jsonReader25.skipValue();
                                        continue;
                                }
                                Unit unit11 = Unit.INSTANCE;
                            }
                        }
                        in.endObject();
                        // Assigned after the personalPosts object closes.
                        userInfo.setPersonalPosts(newPostList);
                        break;
                    case "pinnedRecords":
                        // pinnedRecords has no "total" case. A "total" key here goes to
                        // skipValue(), and the list keeps its default total.
                        PagedList list4 = new PagedList();
                        // Each record section builds its own RecordReader.
                        RecordReader reader3 = new RecordReader();
                        JsonReader jsonReader26 = in;
                        jsonReader26.beginObject();
                        while (jsonReader26.hasNext()) {
                            String name7 = jsonReader26.nextName();
                            Intrinsics.checkNotNullExpressionValue(name7, "nextName()");
                            if (jsonReader26.peek() == JsonToken.NULL) {
                                jsonReader26.nextNull();
                            } else {
                                switch (name7) {
                                    case "lastId":
                                        list4.setLastId(jsonReader26.nextString());
                                        break;
                                    case "count":
                                        list4.setCount(jsonReader26.nextInt());
                                        break;
                                    case "items":
                                        jsonReader26.beginArray();
                                        while (jsonReader26.hasNext()) {
                                            KaraokeRecord KaraokeRecord2 = reader3.read(jsonReader26);
                                            // Same filter as wduets: invalid pinned records are
                                            // consumed but not kept.
                                            if (KaraokeRecord2.isValid()) {
                                                list4.getItems().add(KaraokeRecord2);
                                            }
                                        }
                                        jsonReader26.endArray();
                                        continue;
                                    case "hasMore":
                                        list4.setHasMore(jsonReader26.nextBoolean());
                                        break;
                                    case "loadMore":
                                        list4.setPath(jsonReader26.nextString());
                                        break;
                                    case "lastIndex":
                                        list4.setLastIndex(jsonReader26.nextInt());
                                        break;
                                    case "logSrcId":
                                        list4.setLogSrcId(jsonReader26.nextInt());
                                        break;
                                    default:
                                        jsonReader26.skipValue();
                                        continue;
                                }
                                Unit unit13 = Unit.INSTANCE;
                            }
                        }
                        in.endObject();
                        // Set once the pinnedRecords object is closed.
                        userInfo.setPinRecords(list4);
                        break;
                    case "records":
                        // "records" has the same shape as "pinnedRecords": no "total" case, and
                        // invalid records are dropped.
                        PagedList list5 = new PagedList();
                        RecordReader reader2 = new RecordReader();
                        JsonReader jsonReader27 = in;
                        jsonReader27.beginObject();
                        while (jsonReader27.hasNext()) {
                            String name8 = jsonReader27.nextName();
                            Intrinsics.checkNotNullExpressionValue(name8, "nextName()");
                            if (jsonReader27.peek() == JsonToken.NULL) {
                                jsonReader27.nextNull();
                            } else {
                                switch (name8) {
                                    case "lastId":
                                        list5.setLastId(jsonReader27.nextString());
                                        break;
                                    case "count":
                                        list5.setCount(jsonReader27.nextInt());
                                        break;
                                    case "items":
                                        jsonReader27.beginArray();
                                        while (jsonReader27.hasNext()) {
                                            KaraokeRecord record = reader2.read(jsonReader27);
                                            // Only records passing isValid() enter the list; every
                                            // record is read regardless, which keeps the stream
                                            // aligned.
                                            if (record.isValid()) {
                                                list5.getItems().add(record);
                                            }
                                        }
                                        jsonReader27.endArray();
                                        continue;
                                    case "hasMore":
                                        list5.setHasMore(jsonReader27.nextBoolean());
                                        break;
                                    case "loadMore":
                                        list5.setPath(jsonReader27.nextString());
                                        break;
                                    case "lastIndex":
                                        list5.setLastIndex(jsonReader27.nextInt());
                                        break;
                                    case "logSrcId":
                                        list5.setLogSrcId(jsonReader27.nextInt());
                                        break;
                                    default:
                                        jsonReader27.skipValue();
                                        continue;
                                }
                                Unit unit15 = Unit.INSTANCE;
                            }
                        }
                        in.endObject();
                        // Set once the records object is closed.
                        userInfo.setRecords(list5);
                        break;
                    case "numOfView":
                        userInfo.setNumOfView(in.nextInt());
                        break;
                    case "numOfFollowing":
                        userInfo.setNumOfFollowing(in.nextInt());
                        break;
                    case "displayName":
                        userInfo.setDisplayName(in.nextString());
                        break;
                    case "avatarHd":
                        // "avatarHd" fills setAvatarHD.
                        userInfo.setAvatarHD(in.nextString());
                        break;
                    case "isFollowing":
                        userInfo.setFollowing(in.nextBoolean());
                        break;
                    default:
                        // Unknown top-level keys are skipped whole, including nested objects or
                        // arrays, so added keys do not disturb parsing.
                        in.skipValue();
                        break;
                }
                Unit unit16 = Unit.INSTANCE;
            }
        }
        // Pairs with the in.beginObject() at the top. Each nested section pairs its own calls before control
        // returns to this loop.
        in.endObject();

        // Returned after the outer endObject(), with fields, sections and flags set only for keys
        // that appeared with non-null values.
        return userInfo;
    }

    @Override
    public void write(JsonWriter out, UserProfile3 value) {
    }
}
