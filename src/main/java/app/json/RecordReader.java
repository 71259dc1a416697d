/*
 * Builds a KaraokeRecord from one JSON object for Gson. read creates a record with default values,
 * walks the object's names, drops null values and passes each remaining name to parse. parse reads
 * that one value: inline for media sources, gifts, fans, lyric info and links, or through
 * BeatReader, PlaceReader, ProfileAdapter, GiftAdapter2 and TopUserAdapter, and through read
 * itself for a duet partner. After the object is closed, read applies the in-app purchase settings
 * held in Globals.SERVER, which can switch off gifts and drop fan data, and then calls
 * correctDisplay. Some results depend on the order of names in the object, notably title and beat.
 */
package app.json;

import com.google.gson.JsonParser;

import android.net.Uri;
import app.core.Globals;
import app.model.list.ItemSection;
import app.model.list.PagedList;
import app.model2.AppConfig;
import app.model2.Beat;
import app.model2.GiftSender;
import app.model2.KaraokeRecord;
import app.model2.MediaSources;
import app.model2.UserProfile;
import kotlin.collections.ArraysKt;
import java.util.ArrayList;
import java.util.Collections;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;
import kotlin.text.StringsKt;

public final class RecordReader extends TypeAdapter<KaraokeRecord> {
    @Override
    public void write(JsonWriter out, KaraokeRecord value) {

    }

    /**
     * Handles one field name of a record. The caller must already have read the name and skipped
     * null values, as read does. Unknown names go to in.skipValue().
     */
    public final void parse(JsonReader in, String name, KaraokeRecord record) throws IOException {
        // The same record is passed for every name of one object. A repeated or aliased name
        // overwrites what came before, except media sources, which are merged into one map.
        switch (name) {
            case "canPostZaloFeed":
                record.setCanPostZaloFeed(in.nextBoolean());
                break;
            case "imgThumbnail":
                record.setImgThumbnail(in.nextString());
                break;
            case "beat":
                BeatReader beatReader = new BeatReader();
                // A real beat replaces any placeholder that an earlier "title" set.
                record.setBeat(beatReader.read(in));
                break;
            case "videoSource":
                String nextName;
                // The record's existing MediaSources is reused, so video and audio URLs end up in
                // one map whichever of the two objects comes first.
                MediaSources src = record.getSrc();
                if (src == null) {
                    src = new MediaSources();
                }
                in.beginObject();
                while (in.hasNext()) {
                    nextName = in.nextName();
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                    } else {
                        String source;
                        switch (nextName) {
                            // The five mp4 keys are stored under their own names, so "mp4_720"
                            // stays "mp4_720".
                            case "mp4_720":
                                source = in.nextString();
                                src.put(nextName, source);
                                break;
                            case "mp4_1080":
                                source = in.nextString();
                                src.put(nextName, source);
                                break;
                            case "mp4_240":
                                source = in.nextString();
                                src.put(nextName, source);
                                break;
                            case "mp4_360":
                                source = in.nextString();
                                src.put(nextName, source);
                                break;
                            case "mp4_480":
                                source = in.nextString();
                                src.put(nextName, source);
                                break;
                            case "hls":
                                source = in.nextString();
                                // hls is stored as hls_video so it can't collide with the audio
                                // stream's hls_audio in the shared map.
                                src.put("hls_video", source);
                                break;
                            case "basicSource":
                                source = in.nextString();
                                // basicSource becomes "basic" here and in audioSource too, so when
                                // both objects carry one, the one read later replaces the other.
                                src.put("basic", source);
                                break;
                            default:
                                in.skipValue();
                                break;
                        }
                    }
                }
                in.endObject();

                // Setting src back covers the case where the record had none and a new map was
                // created above.
                record.setSrc(src);
                break;
            case "audioSource":
                MediaSources src2 = record.getSrc();
                if (src2 == null) {
                    src2 = new MediaSources();
                }
                in.beginObject();
                while (in.hasNext()) {
                    nextName = in.nextName();
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                    } else {
                        switch (nextName) {
                            // The m4a keys keep their own names, just as the mp4 keys do for
                            // video.
                            case "m4a_320":
                                String m4a320 = in.nextString();
                                src2.put(nextName, m4a320);
                                break;
                            case "m4a_96":
                                String m4a96 = in.nextString();
                                src2.put(nextName, m4a96);
                                break;
                            case "m4a_64":
                                String m4a64 = in.nextString();
                                src2.put(nextName, m4a64);
                                break;
                            case "m4a_128":
                                String m4a128 = in.nextString();
                                src2.put(nextName, m4a128);
                                break;
                            case "m4a_32":
                                String m4a32 = in.nextString();
                                src2.put(nextName, m4a32);
                                break;
                            case "hls":
                                String hlsAudio = in.nextString();
                                src2.put("hls_audio", hlsAudio);
                                break;
                            case "basicSource":
                                String basicAudio = in.nextString();
                                src2.put("basic", basicAudio);
                                break;
                            default:
                                in.skipValue();
                                break;
                        }
                    }
                }
                in.endObject();

                record.setSrc(src2);
                break;
            case "title":
                // a record without beat info gets a placeholder beat carrying the title
                if (record.getBeat() == null) {
                    record.setBeat(new Beat("-1", "-1", in.nextString(), null, null,
                            null, null, null, null, null, 0, 0,
                            null, 0, 0, 0, 0, 0,
                            false, 0, null, null, null, false,
                            null, 0, 67108856, null));
                } else {
                    // When a beat already exists, a title that comes after "beat" changes nothing.
                    // When title comes first, the placeholder it creates is replaced once "beat"
                    // arrives.
                    in.skipValue();
                }
                break;
            case "type":
                record.setType(in.nextInt());
                break;
            case "startPosition":
                // startPosition, startSingDuet and createdTime are each multiplied by 1000 as
                // longs, so 12 is stored as 12000.
                record.setStartOffset(in.nextLong() * 1000);
                break;
            case "startSingDuet":
                record.setStartDuetOffset(in.nextLong() * 1000);
                break;
            case "isLiked":
                record.setLiked(in.nextBoolean());
                break;
            case "numOfLike":
                record.setNumOfLike(in.nextInt());
                break;
            case "isBookmarked":
                record.setBookmarked(in.nextBoolean());
                break;
            case "createdTime":
                record.setCreatedTime(in.nextLong() * 1000);
                break;
            case "reason":
                record.setReason(in.nextString());
                break;
            case "tag":
                record.setTags(in.nextString());
                break;
            case "description":
                record.setDescription(in.nextString());
                break;
            case "fanGifts":
                // Gifts for which isValid returns false are dropped, so the section can hold fewer
                // entries than the items array.
                ItemSection<GiftSender> itemSection = new ItemSection<>();
                in.beginObject();
                while (in.hasNext()) {
                    nextName = in.nextName();
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                    } else if (Intrinsics.areEqual(nextName, "isRandom")) {
                        itemSection.setRandom(in.nextBoolean());
                    } else if (Intrinsics.areEqual(nextName, "items")) {
                        GiftAdapter2 createGiftAdapter = new GiftAdapter2();
                        in.beginArray();
                        while (in.hasNext()) {
                            GiftSender gift = createGiftAdapter.read(in);
                            if (gift.isValid()) {
                                itemSection.getItems().add(gift);
                            }
                        }
                        in.endArray();
                    } else {
                        in.skipValue();
                    }
                }
                in.endObject();

                // The shuffle runs after the whole object is read, so isRandom takes effect
                // whether it comes before or after items. When isRandom is absent or false, the
                // received order is kept.
                if (itemSection.isRandom()) {
                    Collections.shuffle(itemSection.getItems());
                }
                record.setFansGifts(itemSection);
                break;
            case "fans":
                // A fresh list replaces any earlier fans value on each "fans" key.
                PagedList pagedList = new PagedList<>();
                in.beginObject();
                while (in.hasNext()) {
                    nextName = in.nextName();
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                    } else {
                        switch (nextName) {
                            case "items":
                                TopUserAdapter createUserAdapter = new TopUserAdapter();
                                in.beginArray();
                                while (in.hasNext()) {
                                    // Each entry is parsed into a JSON tree and then converted by
                                    // TopUserAdapter. Users that fail isValid are left out, so the
                                    // list can be shorter than total or count, which keep the
                                    // received values.
                                    UserProfile user = createUserAdapter.fromJsonTree(JsonParser.parseReader(in));
                                    if (user.isValid()) {
                                        pagedList.getItems().add(user);
                                    }
                                }
                                in.endArray();
                                break;
                            case "hasMore":
                                pagedList.setHasMore(in.nextBoolean());
                                break;
                            case "loadMore":
                                pagedList.setPath(in.nextString());
                                break;
                            case "total":
                                pagedList.setTotal(in.nextLong());
                                break;
                            case "lastId":
                                pagedList.setLastId(in.nextString());
                                break;
                            case "lastIndex":
                                pagedList.setLastIndex(in.nextInt());
                                break;
                            case "count":
                                pagedList.setCount(in.nextInt());
                                break;
                            case "logSrcId":
                                pagedList.setLogSrcId(in.nextInt());
                                break;
                            default:
                                in.skipValue();
                                break;
                        }
                    }
                }
                in.endObject();

                record.setFans(pagedList);
                break;
            case "numOfComment":
                record.setNumOfComment(in.nextInt());
                break;
            case "noView":
                // noView and numOfView both set the view count, and whichever comes later in the
                // object wins.
                record.setNumOfView(in.nextInt());
                break;
            case "numOfView":
                record.setNumOfView(in.nextInt());
                break;
            case "numOfShare":
                record.setNumOfShare(in.nextInt());
                break;
            case "isPublic":
                record.setPublic(in.nextBoolean());
                break;
            case "attributes":
                // attributes is a bit set of flags
                int attributes = in.nextInt();
                // For attributes 72 (64 + 8), comments are blocked and downloadable is false,
                // while uploaded video, gifts, half duet and pinned are all false. Bit 8 works
                // inversely: downloadable is true only while that bit is clear. allowGift can
                // still be forced off in read by the purchase settings.
                record.setUploadedVideo((attributes & 4) != 0);
                record.setDownloadable((attributes & 8) == 0);
                record.setBlockedComment((attributes & 64) != 0);
                record.setAllowGift((attributes & 131072) != 0);
                record.setAllowCreateHalfDuet((attributes & 8192) != 0);
                record.setPinned((attributes & 65536) != 0);
                break;
            case "scaleVolume":
                // The double is narrowed to float, as videoRatio is below.
                record.setScaleVolume((float) in.nextDouble());
                break;
            case "status":
                record.setVisibleStatus(in.nextInt());
                break;
            case "statusTrending":
                record.setStatusTrending(in.nextInt());
                break;
            case "gradient":
                ArrayList colors = new ArrayList();
                in.beginArray();
                while (in.hasNext()) {
                    colors.add(in.nextString());
                }
                in.endArray();

                // Handled the same way as BeatReader's gradient: entries keep their order, and an
                // empty array gives a zero-length String[].
                Object[] colorArray = colors.toArray(new String[colors.size()]);
                record.setGradient((String[]) colorArray);
                break;
            case "message":
                record.setMessage(in.nextString());
                break;
            case "displayId":
                record.setDisplayId(in.nextInt());
                break;
            case "lyricInfo":
                // Only content, which becomes the record's lyric link, and lyricType are kept from
                // this object. Any other key is skipped.
                in.beginObject();
                while (in.hasNext()) {
                    nextName = in.nextName();
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                    } else if (Intrinsics.areEqual(nextName, "content")) {
                        record.setLyricLink(in.nextString());
                    } else if (Intrinsics.areEqual(nextName, "lyricType")) {
                        record.setLyricType(in.nextInt());
                    } else {
                        in.skipValue();
                    }
                }
                in.endObject();

                break;
            case "shareURL":
                record.setShareUrl(in.nextString());
                break;
            case "videoRatio":

                record.setRatio((float) in.nextDouble());
                break;
            case "imgCover":
                record.setImgCover(in.nextString());
                break;
            case "displayType":
                record.setDisplayType(in.nextInt());
                break;
            case "forceLink":
                // only web links to the app's own host or in-app link deep links are kept
                String link = in.nextString();
                Uri uri = Uri.parse(link);
                boolean valid = true;
                checkLink:
                {
                    // An http or https link whose host contains songapp.example leaves the block
                    // early with valid still true. Any other http or https link falls through to
                    // the scheme check below and fails it.
                    if (ArraysKt.contains(new String[]{"http", "https"}, uri.getScheme())) {
                        String host = uri.getHost();
                        if (host != null && StringsKt.contains(host, "songapp.example", false)) {
                            break checkLink;
                        }
                    }
                    if (!Intrinsics.areEqual(uri.getScheme(), "songapp")) {
                        Intrinsics.areEqual(uri.getScheme(), "");
                        valid = false;
                    } else if (!ArraysKt.contains(new String[]{"link", "link_external"}, uri.getHost())) {
                        valid = false;
                    }
                }
                // A rejected link stores null, clearing any forceLink set earlier in the same
                // object.
                record.setForceLink(!valid ? null : link);
                break;
            case "duetType":
                record.setDuetType(in.nextInt());
                break;
            case "recordId":
                record.setRecordId(in.nextString());
                break;
            case "t":
                record.setLyricSide(in.nextInt());
                break;
            case "numOfStar":
                record.setNumOfStar(in.nextInt());
                break;
            case "numOfDuetRecord":
                record.setNumOfDuetRecord(in.nextInt());
                break;
            case "numOfDuetSing":
                record.setNumOfDuetSing(in.nextInt());
                break;
            case "place":
                // Place and user are nested objects consumed whole by their adapters, and the user
                // fills the record's singer.
                record.setPlace(new PlaceReader().read(in));
                break;
            case "user":
                record.setSinger(new ProfileAdapter().read(in));
                break;
            case "privacy":
                record.setPrivacy(in.nextInt());
                break;
            case "convertStatus":
                record.setConvertStatus(in.nextInt());
                break;
            case "censorStatus":
                record.setCensorStatus(in.nextInt());
                break;
            case "duetWith":
                // The duet partner is a full nested record read through this same read method, so
                // it also gets the purchase adjustments and correctDisplay before being stored.
                record.setDuetCreator(read(in));
                break;
            default:
                in.skipValue();
                break;
        }
    }

    @Override
    public KaraokeRecord read(JsonReader in) throws IOException {
        // Fields absent from the JSON or sent as null keep these constructor values.
        KaraokeRecord karaokeRecord = new KaraokeRecord(null, 0, 0, null, 0.0f, 0.0f, 0, 0, false, null, null, null, null, false, false, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, 0, 0, 0, 0, null, 0, 0, 0, 0, null, null, null, null, null, 0, 0, null, null, false, null, null, -1, 2097151, null);
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                parse(in, nextName, karaokeRecord);
            }
        }
        in.endObject();

        // This runs only after the whole object has been parsed, so it overrides whatever the
        // attributes bit set for allowGift.
        AppConfig appConfig = Globals.SERVER;
        AppConfig.CmsConfig.CmsIapConfig iap = appConfig.getCms().getIap();
        // gifts and fans are only shown when in-app purchases allow them
        if (!iap.getEnable() || !iap.getCoinEnable() || !iap.getDonateEnable()) {
            // Gifts stay allowed only when IAP, coins and donations are all enabled. If any one is
            // off, allowGift becomes false even when the attributes bit was set.
            karaokeRecord.setAllowGift(false);
        }
        if (!iap.getEnable()) {
            // Fans and fan gifts are dropped only when IAP as a whole is disabled. With just coins
            // or donations off, they stay while gifts are disallowed.
            karaokeRecord.setFans(null);
            karaokeRecord.setFansGifts(null);
        }
        // correctDisplay is called last, after every parsed field and every purchase override is
        // in place.
        karaokeRecord.correctDisplay();
        return karaokeRecord;
    }
}
