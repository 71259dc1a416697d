/*
 * Reads a beat detail object into a LocalBeatInfo. Three paged record lists, the lyric info, the
 * modified time and the audio source map are parsed here. Every other non-null key is passed to a
 * single BeatReader's parse along with the same LocalBeatInfo. Record items are read by a
 * RecordReader and kept only when they report themselves both valid and playable.
 */
package app.json;

import java.io.IOException;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.model2.LocalBeatInfo;
import app.model2.MediaSources;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class RecordDetailAdapter extends TypeAdapter<LocalBeatInfo> {
    @Override // gson.TypeAdapter
    public LocalBeatInfo read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        LocalBeatInfo beatInfo = new LocalBeatInfo();
        // One BeatReader is shared by every fallback key of this object instead of being created
        // per key.
        BeatReader detailReader = new BeatReader();
        in.beginObject();
        while (in.hasNext()) {
            String str = in.nextName();
            Intrinsics.checkNotNullExpressionValue(str, "nextName()");
            // A null value is consumed here, so it never reaches detailReader or any nested
            // parser.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                switch (str) {
                    // The three list keys share one parser; the key held in str decides afterwards
                    // which setter receives the finished list.
                    case "duetRecords":
                    case "hotRecords":
                    case "recentRecords":
                        // Each list gets its own PagedList and RecordReader, so items never leak
                        // between lists.
                        PagedList<KaraokeRecord> pageRecord = new PagedList<>();
                        RecordReader recordReader = new RecordReader();
                        in.beginObject();
                        while (in.hasNext()) {
                            String str2 = in.nextName();
                            Intrinsics.checkNotNullExpressionValue(str2, "nextName()");
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                switch (str2) {
                                    case "count":
                                        // count, total, lastId and lastIndex are taken from the
                                        // JSON as sent, not computed from items. After filtering,
                                        // items.size() can be lower than count; for example, count
                                        // 20 with 3 unplayable items leaves 17 items.
                                        pageRecord.setCount(in.nextInt());
                                        break;
                                    case "hasMore":
                                        pageRecord.setHasMore(in.nextBoolean());
                                        break;
                                    case "items":
                                        // Every array element is read even when it is discarded,
                                        // which keeps the reader on the next element.
                                        in.beginArray();
                                        while (in.hasNext()) {
                                            KaraokeRecord item = recordReader.read(in);
                                            // Both checks must pass, so an item that is valid but
                                            // not playable is dropped.
                                            if (item.isValid() && item.isPlayable()) {
                                                pageRecord.getItems().add(item);
                                            }
                                        }
                                        in.endArray();
                                        break;
                                    case "lastId":
                                        pageRecord.setLastId(in.nextString());
                                        break;
                                    case "lastIndex":
                                        pageRecord.setLastIndex(in.nextInt());
                                        break;
                                    case "loadMore":
                                        // The "loadMore" value becomes the list's path.
                                        pageRecord.setPath(in.nextString());
                                        break;
                                    case "logSrcId":
                                        pageRecord.setLogSrcId(in.nextInt());
                                        break;
                                    case "total":
                                        // total is read as a long, while count and lastIndex are
                                        // read as ints.
                                        pageRecord.setTotal(in.nextLong());
                                        break;
                                    default:
                                        in.skipValue();
                                        break;
                                }
                            }
                        }
                        in.endObject();
                        // str is one of the three list names here, so at most one setter runs. The
                        // hash code narrows the choice and equals confirms it; if none matches,
                        // the parsed list is discarded.
                        int hashCode = str.hashCode();
                        if (hashCode != -1609981081) {
                            if (hashCode != 61758754) {
                                if (hashCode == 1028268341 && str.equals("hotRecords")) {
                                    beatInfo.setHotRecords(pageRecord);
                                }
                            } else if (str.equals("duetRecords")) {
                                beatInfo.setDuetRecords(pageRecord);
                            }
                        } else if (str.equals("recentRecords")) {
                            beatInfo.setRecentRecords(pageRecord);
                        }
                        break;
                    // lyricInfo is flattened onto beatInfo: "content" becomes the lyric link,
                    // lyricType the lyric type, and t1Text and t2Text the two lyric texts.
                    case "lyricInfo":
                        in.beginObject();
                        while (in.hasNext()) {
                            String str3 = in.nextName();
                            Intrinsics.checkNotNullExpressionValue(str3, "nextName()");
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                switch (str3) {
                                    case "content":
                                        beatInfo.setLyricLink(in.nextString());
                                        break;
                                    case "lyricType":
                                        beatInfo.setLyricType(in.nextInt());
                                        break;
                                    case "t1Text":
                                        beatInfo.setLyricText1(in.nextString());
                                        break;
                                    case "t2Text":
                                        beatInfo.setLyricText2(in.nextString());
                                        break;
                                    default:
                                        in.skipValue();
                                        break;
                                }
                            }
                        }
                        in.endObject();
                        break;
                    case "modifiedTime":
                        beatInfo.setModifiedTime(in.nextLong());
                        break;
                    case "source":
                        // This map keeps only the five m4a keys under their own names; a
                        // basicSource key here is skipped, unlike in RecordAdapter.
                        MediaSources source = new MediaSources();
                        in.beginObject();
                        while (in.hasNext()) {
                            String str4 = in.nextName();
                            Intrinsics.checkNotNullExpressionValue(str4, "nextName()");
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                switch (str4) {
                                    case "m4a_128":
                                        String nextString = in.nextString();
                                        Intrinsics.checkNotNullExpressionValue(nextString, "`in`.nextString()");
                                        source.put(str4, nextString);
                                        break;
                                    case "m4a_320":
                                        String nextString2 = in.nextString();
                                        Intrinsics.checkNotNullExpressionValue(nextString2, "`in`.nextString()");
                                        source.put(str4, nextString2);
                                        break;
                                    case "m4a_32":
                                        String nextString3 = in.nextString();
                                        Intrinsics.checkNotNullExpressionValue(nextString3, "`in`.nextString()");
                                        source.put(str4, nextString3);
                                        break;
                                    case "m4a_64":
                                        String nextString4 = in.nextString();
                                        Intrinsics.checkNotNullExpressionValue(nextString4, "`in`.nextString()");
                                        source.put(str4, nextString4);
                                        break;
                                    case "m4a_96":
                                        String nextString5 = in.nextString();
                                        Intrinsics.checkNotNullExpressionValue(nextString5, "`in`.nextString()");
                                        source.put(str4, nextString5);
                                        break;
                                    default:
                                        in.skipValue();
                                        break;
                                }
                            }
                        }
                        in.endObject();
                        // setSrc runs even if no key matched, replacing any earlier value with a
                        // MediaSources that received no entries.
                        beatInfo.setSrc(source);
                        break;
                    default:
                        // Keys with no case above go to detailReader, which must consume the value
                        // itself, since nothing here skips it afterwards.
                        detailReader.parse(in, str, beatInfo);
                        break;
                }
            }
        }
        in.endObject();
        return beatInfo;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter out, LocalBeatInfo value) throws IOException {
    }
}
